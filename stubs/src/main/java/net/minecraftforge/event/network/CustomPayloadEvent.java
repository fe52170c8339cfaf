// Stand-in for CustomPayloadEvent (not the real one): the side a message is on.
package net.minecraftforge.event.network;

import net.minecraftforge.eventbus.api.Event;

public class CustomPayloadEvent extends Event {
    public static class Context {
        private final boolean serverSide;

        public Context(boolean serverSide) {
            this.serverSide = serverSide;
        }

        public boolean isServerSide() {
            return serverSide;
        }
    }
}
