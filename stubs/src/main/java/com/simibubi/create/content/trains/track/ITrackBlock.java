// Stand-in for Create: ITrackBlock, a block that tracks run along.
package com.simibubi.create.content.trains.track;

import com.simibubi.create.foundation.utility.Pair;
import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;

public interface ITrackBlock {
    Pair<class_243, class_2350.class_2352> getNearestTrackAxis(class_1922 world, class_2338 pos, class_2680 state, class_243 lookVec);
}
