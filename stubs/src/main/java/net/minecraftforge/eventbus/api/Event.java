// Stand-in for Event (not the real one): what a bus posts.
package net.minecraftforge.eventbus.api;

public class Event {
}
