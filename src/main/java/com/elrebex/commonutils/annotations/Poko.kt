package com.elrebex.commonutils.annotations

/**
 * 标记类：由 Poko 编译插件生成 equals/hashCode/toString（此处仅作标记）
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
annotation class Poko
