#!/usr/bin/env bash
# Prepares AAR dependencies + Android resources for a plain-Maven build (no Android SDK/Gradle).
# Called by exec-maven-plugin in the generate-sources phase, after maven-dependency-plugin has
# copied the resolved .aar files into $BUILD_DIR/aars/{main,test}.
#
#  0. lay the sources that build into $BUILD_DIR/src-main: src/main/java less the paths listed in
#     build-support/not-yet-built.txt, plus the stand-ins under stubs/ (all but stubs/server)
#  1. unpack every .aar into $BUILD_DIR/android/aar/<groupId.artifactId>/
#  2. extract each AAR's classes.jar (+ libs/*.jar) into target/aar-classes (main AARs) or
#     target/test-aar-classes (test-only AARs) and copy them into target/classes / target/test-classes
#  3. make the AAPT2-era library res/ digestible by aapt1 (see sanitize)
#  4. run aapt1 against the API-29 framework-res.apk: R.java for the app package and for every
#     referenced library package (--extra-packages), plus the binary resources APK (resources.ap_)
# Needs: bash, unzip, aapt (Debian: aapt), /usr/share/android-framework-res/framework-res.apk
# (Debian: android-framework-res), java. Knobs: MIN_SDK/TARGET_SDK (only if the manifest lacks
# <uses-sdk>), EXTRA_R_PACKAGES (space-separated extra library R packages).
set -euo pipefail

: "${BASEDIR:?}" "${BUILD_DIR:?}" "${APP_PACKAGE:?}"
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=${MANIFEST:-$BASEDIR/src/main/AndroidManifest.xml}
APP_RES=${APP_RES:-$BASEDIR/src/main/res}
APP_ASSETS=${APP_ASSETS:-$BASEDIR/src/main/assets}

WORK=$BUILD_DIR/android
GEN=$BUILD_DIR/generated-sources/r
command -v "$AAPT" >/dev/null || { echo "android-prepare: '$AAPT' not found (apt-get install aapt)" >&2; exit 1; }
command -v unzip >/dev/null || { echo "android-prepare: unzip not found (apt-get install unzip)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-prepare: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

# -- 0: the sources that build ---------------------------------------------------------------------
SRC=$BUILD_DIR/src-main
rm -rf "$SRC"; mkdir -p "$SRC"
cp -a "$BASEDIR/src/main/java/." "$SRC/"
while read -r path; do
  case "$path" in ''|'#'*) continue;; esac
  rm -f "$SRC/${path#src/main/java/}"
done < "$BASEDIR/build-support/not-yet-built.txt"
for dir in "$BASEDIR"/stubs/*/; do
  [ -d "$dir" ] && [ "$(basename "$dir")" != server ] && cp -a "$dir." "$SRC/"
done

rm -rf "$WORK" "$GEN" "$BUILD_DIR/aar-classes" "$BUILD_DIR/test-aar-classes"
mkdir -p "$WORK/aar" "$GEN" "$BUILD_DIR/classes" "$BUILD_DIR/test-classes"

# -- 1+2: unpack AARs, extract their classes --------------------------------------------------
# Classes go to target/aar-classes (main) and target/test-aar-classes (test-only AARs). kotlinc
# reads them from there (kotlin-maven-plugin < 2.x cannot resolve nested classes that sit in its
# own output dir); a copy goes into target/classes / target/test-classes for javac and surefire.
for scope in main test; do
  [ "$scope" = main ] && cls=$BUILD_DIR/aar-classes || cls=$BUILD_DIR/test-aar-classes
  mkdir -p "$cls"
  for aar in "$BUILD_DIR/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    dir=$WORK/aar/$(basename "$aar" .aar)
    mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$cls"
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$cls"; done
    [ "$scope" = main ] && echo "$dir" >> "$WORK/main-aars.txt"
  done
  rm -f "$cls/META-INF/MANIFEST.MF"
done
# SmartRefreshLayout 2.x is built against the support library: rewrite its names (Jetifier's job)
python3 "$BASEDIR/build-support/jetify.py" "$BUILD_DIR/aar-classes" "$BUILD_DIR/test-aar-classes"
cp -a "$BUILD_DIR/aar-classes/." "$BUILD_DIR/classes/"
cp -a "$BUILD_DIR/test-aar-classes/." "$BUILD_DIR/test-classes/"

# -- 3: aapt1 compatibility fixes (applied to copies only) -------------------------------------
cp -r "$APP_RES" "$WORK/app-res"
sanitize() {
  # <id name="x"/> in values: aapt1 only knows <item type="id" name="x"/>
  # <attr name="android:foo" format="..."/> inside declare-styleable: aapt1 says "already defined"
  find "$@" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
  # aapt1 cannot resolve forward references @id/x to an id declared later with @+id/x
  find "$@" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'
}
# R classes are generated only for library packages whose R is actually referenced: by library
# bytecode (e.g. androidx/appcompat/R$styleable) or by app sources (e.g. com.google.android.material.R)
referenced=$( { for dir in $(cat "$WORK/main-aars.txt" 2>/dev/null); do
                  [ -f "$dir/classes.jar" ] && unzip -p "$dir/classes.jar" '*.class' || true; done \
                | grep -a -o '[A-Za-z0-9_/]*/R\$[a-z]*' | sed 's#/R\$.*##; s#/#.#g'
              grep -rhoE '\b[a-z][a-z0-9_]*(\.[a-z][a-z0-9_]*)+\.R\b' "$SRC" 2>/dev/null | sed 's/\.R$//'
            } | sort -u || true)
res_args=(-S "$WORK/app-res")
packages=()
while read -r dir; do
  if [ -d "$dir/res" ]; then sanitize "$dir/res"; res_args+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if grep -qxF "$pkg" <<< "$referenced"; then packages+=("$pkg"); fi
done < <(sort "$WORK/main-aars.txt" 2>/dev/null || true)
sanitize "$WORK/app-res"

asset_args=()
[ -d "$APP_ASSETS" ] && asset_args=(-A "$APP_ASSETS")
extra=$(printf '%s\n' "${packages[@]}" ${EXTRA_R_PACKAGES:-} | grep -v -x -e "$APP_PACKAGE" -e '' | sort -u | paste -sd: -)

# -- manifest used by aapt and by Robolectric (android_merged_manifest) ---------------------------
# Gradle normally injects these; Robolectric reads package + targetSdkVersion from this text file
# (no <uses-sdk> => targetSdk defaults to minSdk=1 => ancient compat behaviour).
MANIFEST_OUT=$WORK/AndroidManifest.xml
sed -e "s/\${applicationId}/$APP_PACKAGE/g" "$MANIFEST" > "$MANIFEST_OUT"
tr '\n' ' ' < "$MANIFEST_OUT" | grep -q '<manifest[^>]*package=' || sed -i -E "0,/<manifest/s//<manifest package=\"$APP_PACKAGE\"/" "$MANIFEST_OUT"
grep -q '<uses-sdk' "$MANIFEST_OUT" || sed -i -E "0,/<application/s//<uses-sdk android:minSdkVersion=\"${MIN_SDK:-21}\" android:targetSdkVersion=\"${TARGET_SDK:-29}\" \/>\n    <application/" "$MANIFEST_OUT"

# -- 4: aapt1 ------------------------------------------------------------------------------------
set -x
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  --custom-package "$APP_PACKAGE" ${extra:+--extra-packages "$extra"} \
  -M "$MANIFEST_OUT" "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" -F "$WORK/resources.ap_"
{ set +x; } 2>/dev/null

echo "android-prepare: $(find "$GEN" -name R.java | wc -l) R.java files, $WORK/resources.ap_"
