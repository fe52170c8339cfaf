// Stand-in for RegisterCapabilitiesEvent (not the real one): needs nothing here.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
    public void register(Class<?> type) {
    }
}
