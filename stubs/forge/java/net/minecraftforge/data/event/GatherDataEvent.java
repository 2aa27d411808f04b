// Stand-in for Forge's net.minecraftforge.data.event.GatherDataEvent: lets mods add data providers.
package net.minecraftforge.data.event;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraftforge.eventbus.api.Event;

public class GatherDataEvent extends Event {
    private final DataGenerator generator;

    public GatherDataEvent(DataGenerator generator) {
        this.generator = generator;
    }

    public DataGenerator getGenerator() {
        return generator;
    }

    public PackOutput getPackOutput() {
        return generator.getPackOutput();
    }

    /**
     * Always true here, whereas in Forge it follows the data run's launch options.
     */
    public boolean includeServer() {
        return true;
    }
}
