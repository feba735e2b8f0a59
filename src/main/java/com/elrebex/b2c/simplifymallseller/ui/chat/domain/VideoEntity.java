/*
 * Mutable holder for one video's id, title, file path, duration and size.
 */
package com.elrebex.b2c.simplifymallseller.ui.chat.domain;

public class VideoEntity {
    public int ID;
    public String title;
    public String filePath; // 路径
    public int duration; // 时长
    public int size; // 大小
}
