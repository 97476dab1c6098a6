// Stand-in for Create: TrackPlacement, which knows the block a track is being placed at.
package com.simibubi.create.content.trains.track;

public class TrackPlacement {
    /** Read by reflection; a BlockPos under Forge, a class_2338 under Fabric. */
    public static Object hoveringPos;
}
