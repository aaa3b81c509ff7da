/*
 * Keeps an in-memory list of attentions per id: put appends one, creating the list on first use;
 * get returns an empty list for unknown ids; clear drops the id.
 */
package com.zalbetia.dxa.core.event

import com.zalbetia.dxa.common.entity.Attention

class ScrollAttentionsStore {
    private val scrollAttention = mutableMapOf<Long, List<Attention>>()

    fun clear(id: Long) {
        scrollAttention.remove(
            key = id
        )
    }

    fun get(id: Long) = scrollAttention[id] ?: emptyList()

    fun put(id: Long, attention: Attention) {
        scrollAttention[id] = scrollAttention[id].orEmpty().plus(attention)
    }
}
