package com.JalnoNia.photo;

/**
 * 压缩后的图片 (GridViewAdapter 按路径缓存它; 没有调用方读写其内容)
 */
public class BitmapCompress {
}
