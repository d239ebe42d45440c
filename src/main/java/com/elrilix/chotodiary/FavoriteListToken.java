package com.elrilix.chotodiary;

import java.util.ArrayList;
import java.util.HashMap;

import reflect.TypeHolder;

/**
 * Carries the full generic type so Gson rebuilds a list of string maps.
 */
class FavoriteListToken extends TypeHolder<ArrayList<HashMap<String,String>>> {
    public FavoriteListToken() {}
}
