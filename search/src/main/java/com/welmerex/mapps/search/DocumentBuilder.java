/*
 * Contract turning T values into Lucene Documents, singly or in lists, plus offset/limit paging.
 */
package com.welmerex.mapps.search;

import java.util.List;

import org.apache.lucene.document.Document;

public interface DocumentBuilder<T> {

    List<ConfigurationSchema> getSchema();

    Document build(T info);

    List<Document> build(List<T> infos);

    List<Document> fetch(int offset, int limit);
}
