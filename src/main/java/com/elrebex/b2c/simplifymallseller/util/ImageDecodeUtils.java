/*
 * Turns a separator-joined string of image addresses into lists of full-size or small image URLs.
 * Each entry is either one address or two joined by '|', the normal address first and the small
 * one second. String2List does the splitting, and each list builder then takes one side of each
 * pair. Entries with no small address get a resize query through getSmallImgUrl. Empty input gives
 * an empty list, not null.
 */
package com.elrebex.b2c.simplifymallseller.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @des 图片分割工具类
 */

public class ImageDecodeUtils {


    /**
     * 获取正常图片地址集合
     *
     * @param contextText
     * @return
     */
    public static ArrayList<String> getNormalPicList(String contextText) {
        return getNormalPicList(contextText, ",");
    }


    /**
     * 获取正常图片地址集合
     *
     * @param contextText 含有正常大小|长图模式图片地址字符串
     * @param character   字符串中间分割符
     * @return
     */
    public static ArrayList<String> getNormalPicList(String contextText,
                                                     String character) {
        List<String> list = String2List(contextText, character);
        ArrayList<String> listnormal = new ArrayList<String>();
        if (list == null || list.size() == 0) {
            return listnormal;
        }
        for (int i = 0; i < list.size(); i++) {
            String content = list.get(i);
            // For "a.jpg|b.jpg,c.jpg" this loop yields [a.jpg, c.jpg]; empty entries, such as the
            // middle one in "a,,b", are dropped.
            if (!TextUtils.isEmpty(content) && content.contains("|")) {
                try {
                    listnormal.add(content.split("\\|")[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (!TextUtils.isEmpty(content) && !content.contains("|")) {
                listnormal.add(content);
            }
        }
        return listnormal;
    }

    /**
     * 获取所有小图数据源
     *
     * @param contextText 含有正常大小|长图模式图片地址字符串
     * @return
     */
    public static ArrayList<String> getSmallPicList(String contextText) {
        return getSmallPicList(contextText, ",");
    }

    /**
     * 获取所有小图数据源
     *
     * @param contextText 含有正常大小|长图模式图片地址字符串
     * @param character   字符串中间分割符
     * @return
     */
    public static ArrayList<String> getSmallPicList(String contextText,
                                                    String character) {
        List<String> list = String2List(contextText, character);
        ArrayList<String> listnormal = new ArrayList<String>();
        if (list == null || list.size() == 0) {
            return listnormal;
        }
        for (int i = 0; i < list.size(); i++) {
            String content = list.get(i);
            if (!TextUtils.isEmpty(content)) {
                if (content.contains("|")) {
                    try {
                        // An entry such as "a.jpg|" splits into one element, so index 1 throws;
                        // the exception is caught and the entry is left out.
                        listnormal.add(content.split("\\|")[1]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // For "a.jpg|b.jpg,c.jpg" the result is b.jpg, then c.jpg with the resize
                    // query appended.
                    listnormal.add(getSmallImgUrl(content));
                }
            }
        }
        return listnormal;
    }


    /**
     * @return 讲网络图片链接地址返回集合类型
     */
    public static List<String> String2List(String contextText, String character) {
        List<String> list = new ArrayList<String>();
        if (TextUtils.isEmpty(contextText)) {
            return list;
        }
        // 最后一个字符判断，如果是分隔符则去掉
        if (contextText.endsWith(character)) {
            // Only one trailing separator is cut here; split itself drops any further trailing
            // empty pieces.
            contextText = contextText.substring(0,
                    contextText.lastIndexOf(character));
        }
        if (contextText.contains(character)) {
            // split treats the separator as a regular expression, while endsWith and contains
            // above treat it literally, so separators such as "|" or "." act differently at this
            // step.
            String[] strSplit = contextText.split(character);
            // Arrays.asList gives a fixed-size list backed by the array, unlike the growable list
            // from the other branch; the callers in this class only read it.
            list = Arrays.asList(strSplit);
        } else {
            list.add(contextText);
        }
        return list;
    }


    /**
     * 取分隔符前的地址并拼接缩略图参数
     */
    public static String getSmallImgUrl(String url, String character) {
        if (!TextUtils.isEmpty(url) && url.contains(character)) {
            // The separator is again used as a regular expression, and only the part before its
            // first match is kept.
            url = url.split(character)[0];
        }
        // Appends the same fixed resize query, 480 pixels high and wide, as the one-argument
        // overload.
        return url + "?x-oss-process=image/resize,m_mfit,h_480,w_480";
    }

    /**
     * 拼接缩略图参数
     */
    public static String getSmallImgUrl(String url) {
        return url + "?x-oss-process=image/resize,m_mfit,h_480,w_480";
    }

}
