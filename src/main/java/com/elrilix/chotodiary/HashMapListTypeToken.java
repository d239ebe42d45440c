package com.elrilix.chotodiary;

import java.util.ArrayList;
import java.util.HashMap;

import reflection.GenericTypeHolder;

/**
 * Subclassing keeps the generic type ArrayList<HashMap<String, String>> available at runtime for
 * JSON parsing.
 */
class HashMapListTypeToken extends GenericTypeHolder<ArrayList<HashMap<String, String>>> {
    public HashMapListTypeToken() {
    }
}
