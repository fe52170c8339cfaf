// Stand-in for ForgeConfigSpec (not the real one): typed values in a TOML file, through night-config.
package net.minecraftforge.common;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    /**
     * Reads the file. Where it is absent it is written with the defaults and comments; a missing value or one of
     * the wrong type falls back to its default and the file is rewritten.
     */
    public void load(Path file) throws IOException {
        Files.createDirectories(file.getParent());
        boolean changed = !Files.exists(file);
        try (CommentedFileConfig config = CommentedFileConfig.builder(file).preserveInsertionOrder().build()) {
            config.load();
            for (ConfigValue<?> value : values) {
                Object read = config.get(value.path);
                if (read == null || !value.defaultValue.getClass().isInstance(read)) {
                    config.set(value.path, read = value.defaultValue);
                    changed = true;
                }
                config.setComment(value.path, value.comment);
                value.value = read;
            }
            if (changed)
                config.save();
        }
    }

    public static class Builder {
        private final List<String> section = new ArrayList<>();
        private final List<String> comment = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();

        public Builder push(String path) {
            section.add(path);
            return this;
        }

        public Builder pop() {
            section.remove(section.size() - 1);
            return this;
        }

        /** Adds one line to the comment of the next value defined. */
        public Builder comment(String line) {
            comment.add(line);
            return this;
        }

        public <T> ConfigValue<T> define(String key, T defaultValue) {
            List<String> path = new ArrayList<>(section);
            path.add(key);
            ConfigValue<T> value = new ConfigValue<>(path, defaultValue, String.join("\n", comment));
            comment.clear();
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(List.copyOf(values));
        }
    }

    public static class ConfigValue<T> {
        private final List<String> path;
        private final T defaultValue;
        private final String comment;
        private Object value;

        private ConfigValue(List<String> path, T defaultValue, String comment) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.comment = comment;
        }

        @SuppressWarnings("unchecked")
        public T get() {
            if (value == null)
                throw new IllegalStateException("Cannot get config value before config is loaded: " + path);
            return (T) value;
        }
    }
}
