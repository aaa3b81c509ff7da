package com.zalbetia.dxa.common.entity;

/**
 * A helper to easily hash strings.
 */
public abstract class StringHashHelper
{
    public static int hash(String entity, int previousHash, int hashConstant)
    {
        // Throws NullPointerException when entity is null; no fallback hash is used.
        return (entity.hashCode() + previousHash) * hashConstant;
    }
}
