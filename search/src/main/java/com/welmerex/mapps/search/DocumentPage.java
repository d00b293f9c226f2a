package com.welmerex.mapps.search;

/**
 * 一页搜索结果
 */
public class DocumentPage {
}
