/*
 * Contract for keeping Lucene documents for T values: add, update and delete one or many, resync,
 * and keyword search over chosen fields with string-keyed filter lists and offset/limit paging.
 * Every operation may throw IOException.
 */
package com.welmerex.mapps.search;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.apache.lucene.document.Document;

public interface IndexAccessor<T> {
    void updateDocument(T info) throws IOException;
    void updateDocument(List<T> infos) throws IOException;
    /**
     * TODO 根据实体还是List?
     */
    void deleteDocument(T info) throws IOException;
    void deleteDocument(List<T> infos) throws IOException;
    void addDocument(T info) throws IOException;
    void addDocument(List<T> infos) throws IOException;

    /**
     * 数据库同步
     */
    void resync() throws IOException;

    /**
     * Returns results wrapped in a DocumentPage, while search returns the bare Document list.
     */
    DocumentPage searchPage(List<String> fields, String keyword, Map<String, List<String>> filters, int offset, int limit) throws IOException;
    List<Document> search(List<String> fields, String keyword, Map<String, List<String>> filters, int offset, int limit) throws IOException;

    /**
     * Overloads that add a sort string to the same search.
     */
    DocumentPage searchPage(List<String> fields, String keyword, Map<String, List<String>> filters,
            int offset, int limit, String sort)
            throws IOException;

    List<Document> search(List<String> fields, String keyword, Map<String, List<String>> filters,
            int offset, int limit, String sort)
            throws IOException;

}
