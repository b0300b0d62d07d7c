/*
 * Holds three indexes that locate one track.
 */
package com.obdalia.tv.player;

/**
 * One row of the quality dialog: where the track stands in the mapped track info.
 */
final class TrackSelectionEntry {
    /**
     * The renderer comes first, then the track group within that renderer, then the track within
     * that group.
     */
    final int rendererIndex;
    final int groupIndex;
    final int trackIndex;

    TrackSelectionEntry(int rendererIndex, int groupIndex, int trackIndex) {
        this.rendererIndex = rendererIndex;
        this.groupIndex = groupIndex;
        this.trackIndex = trackIndex;
    }
}
