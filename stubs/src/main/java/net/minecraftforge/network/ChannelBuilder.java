// Stand-in for ChannelBuilder (not the real one): builds a channel.
package net.minecraftforge.network;

import net.minecraft.resources.ResourceLocation;

public class ChannelBuilder {
    public static ChannelBuilder named(ResourceLocation name) {
        return new ChannelBuilder();
    }

    public SimpleChannel simpleChannel() {
        return new SimpleChannel();
    }
}
