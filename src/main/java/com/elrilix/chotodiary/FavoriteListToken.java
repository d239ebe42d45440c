/*
 * Lets Gson parse saved favorites as a list of string maps.
 */
package com.elrilix.chotodiary;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class FavoriteListToken extends TypeToken<ArrayList<HashMap<String,String>>> {
    public FavoriteListToken() {}
}
