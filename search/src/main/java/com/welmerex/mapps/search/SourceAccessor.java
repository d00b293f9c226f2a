/*
 * Maps T values to entities; the paged form takes limit before offset.
 */
package com.welmerex.mapps.search;

import java.util.List;

public interface SourceAccessor<T> {

    Object getEntity(T info);

    List<?> getEntities(List<T> infos);

    List<?> getEntities(int limit,int offset);
}
