// Stand-in for Component (not the real one): literal or translated text.
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text, null);
    }

    static MutableComponent m_237115_(String key) {
        return new MutableComponent(null, key);
    }

    /** The text, translated through the loaded lang files. */
    String getString();
}
