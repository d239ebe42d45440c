/*
 * Gson type token for ArrayList<HashMap<String, String>>; it keeps the generic types for
 * deserialization through getType.
 */
package com.elrilix.chotodiary;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class HashMapListTypeToken extends TypeToken<ArrayList<HashMap<String, String>>> {
    public HashMapListTypeToken() {
    }
}
