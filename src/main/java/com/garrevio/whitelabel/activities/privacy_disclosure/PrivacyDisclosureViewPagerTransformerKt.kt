package com.garrevio.whitelabel.activities.privacy_disclosure

// Smallest scale a page shrinks to while moving out
internal const val MIN_SCALE = 0.75f
