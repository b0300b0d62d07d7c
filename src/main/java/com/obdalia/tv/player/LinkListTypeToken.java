/*
 * Gson type token that lets Gson deserialize JSON into a list of string-keyed maps.
 */
package com.obdalia.tv.player;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class LinkListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {}
