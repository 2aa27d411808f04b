// Stand-in for the spell library's Utils.
package io.redspace.ironsspellbooks.api.util;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Utils {
    public static double findRelativeGroundLevel(Level level, Vec3 start, int maxSteps) {
        var pos = BlockPos.m_274561_(start.f_82479_, start.f_82480_, start.f_82481_);
        boolean inSolid = !level.m_8055_(pos).m_60795_();
        for (int step = 1; step <= maxSteps; step++) {
            int y = inSolid ? pos.y() + step : pos.y() - step;
            boolean air = level.m_8055_(new BlockPos(pos.x(), y, pos.z())).m_60795_();
            if (inSolid == air) {
                return inSolid ? y : y + 1;
            }
        }
        return start.f_82480_;
    }
}
