package com.zalbetia.dxa.common.entity;

/**
 * A helper to easily hash int primitives.
 */
public abstract class IntHashHelper
{
    public static int hash(int entity, int previousHash, int hashConstant)
    {
        // Sum and product wrap on int overflow, which does not harm a hash.
        return (Integer.hashCode(entity) + previousHash) * hashConstant;
    }
}
