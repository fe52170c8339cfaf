// Stand-in for Stat (not the real one): a statistic.
package net.minecraft.stats;

public record Stat<T>(StatType<T> type, T value) {
}
