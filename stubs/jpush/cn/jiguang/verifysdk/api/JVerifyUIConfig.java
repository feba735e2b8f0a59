// Stand-in for JVerification's cn.jiguang.verifysdk.api.JVerifyUIConfig (the one-tap login page settings; the stand-in shows no page).
package cn.jiguang.verifysdk.api;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class JVerifyUIConfig {
    private final Map<String, Object> settings;

    private JVerifyUIConfig(Map<String, Object> settings) {
        this.settings = Collections.unmodifiableMap(new LinkedHashMap<>(settings));
    }

    public Map<String, Object> getSettings() {
        return settings;
    }

    public static class Builder {
        private final Map<String, Object> settings = new LinkedHashMap<>();

        private Builder put(String key, Object value) {
            settings.put(key, value);
            return this;
        }

        public Builder setSloganTextColor(int color) { return put("sloganTextColor", color); }
        public Builder setLogoOffsetY(int y) { return put("logoOffsetY", y); }
        public Builder setNumFieldOffsetY(int y) { return put("numFieldOffsetY", y); }
        public Builder setPrivacyState(boolean checked) { return put("privacyState", checked); }
        public Builder setLogoImgPath(String path) { return put("logoImgPath", path); }
        public Builder setNavTransparent(boolean transparent) { return put("navTransparent", transparent); }
        public Builder setNavReturnImgPath(String path) { return put("navReturnImgPath", path); }
        public Builder setCheckedImgPath(String path) { return put("checkedImgPath", path); }
        public Builder setNumberColor(int color) { return put("numberColor", color); }
        public Builder setLogBtnImgPath(String path) { return put("logBtnImgPath", path); }
        public Builder setLogBtnTextColor(int color) { return put("logBtnTextColor", color); }
        public Builder setLogBtnText(String text) { return put("logBtnText", text); }
        public Builder setLogBtnOffsetY(int y) { return put("logBtnOffsetY", y); }
        public Builder setLogBtnWidth(int width) { return put("logBtnWidth", width); }
        public Builder setLogBtnHeight(int height) { return put("logBtnHeight", height); }
        public Builder setAppPrivacyColor(int baseColor, int linkColor) { return put("appPrivacyColor", new int[]{baseColor, linkColor}); }
        public Builder setPrivacyText(String begin, String and1, String and2, String end) { return put("privacyText", begin + and1 + and2 + end); }
        public Builder setPrivacyCheckboxHidden(boolean hidden) { return put("privacyCheckboxHidden", hidden); }
        public Builder setPrivacyTextCenterGravity(boolean center) { return put("privacyTextCenterGravity", center); }
        public Builder setPrivacyTextSize(int size) { return put("privacyTextSize", size); }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(settings);
        }
    }
}
