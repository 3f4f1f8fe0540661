package com.taltenex.mykotlinlibrary.ui

// Media types of captured items: video or image
val TYPE_VIDEO = 0
/**
 * Must stay distinct from TYPE_VIDEO so both media kinds remain distinguishable.
 */
val TYPE_IMAGE = 1
