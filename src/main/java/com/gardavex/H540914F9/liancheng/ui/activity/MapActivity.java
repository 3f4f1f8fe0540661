/*
 * Declares an empty class that extends nothing and has no members.
 */
package com.gardavex.H540914F9.liancheng.ui.activity;

public class MapActivity  {
}
