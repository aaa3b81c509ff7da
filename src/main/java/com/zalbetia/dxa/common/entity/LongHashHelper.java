package com.zalbetia.dxa.common.entity;

/**
 * A helper to easily hash long primitives.
 */
public abstract class LongHashHelper
{
    public static int hash(long entity, int previousHash, int hashConstant)
    {
        // Long.hashCode folds the high and low 32 bits together with XOR.
        return (Long.hashCode(entity) + previousHash) * hashConstant;
    }
}
