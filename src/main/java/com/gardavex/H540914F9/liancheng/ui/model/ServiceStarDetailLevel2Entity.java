/*
 * An empty package-private class used as the child element type of the level-one entity.
 */
package com.gardavex.H540914F9.liancheng.ui.model;

class ServiceStarDetailLevel2Entity {
}
