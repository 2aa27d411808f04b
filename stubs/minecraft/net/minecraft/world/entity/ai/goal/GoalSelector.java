// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.GoalSelector: runs goals by priority.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
    private final List<Entry> goals = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(e -> e.priority));
    }

    public List<Goal> running() {
        return goals.stream().filter(e -> e.running).map(e -> e.goal).toList();
    }

    /**
     * Stops goals that can no longer continue, starts the usable ones whose flags are free or held
     * by a goal of a lower priority (a higher number), then ticks the running ones.
     */
    public void tick() {
        for (Entry entry : goals) {
            if (entry.running && !entry.goal.m_8045_()) {
                entry.stop();
            }
        }
        for (Entry entry : goals) {
            if (entry.running || goals.stream().anyMatch(o -> o.running && o.priority <= entry.priority && o.shares(entry))
                    || !entry.goal.m_8036_()) {
                continue;
            }
            goals.stream().filter(o -> o.running && o.shares(entry)).forEach(Entry::stop);
            entry.running = true;
            entry.goal.m_8056_();
        }
        for (Entry entry : goals) {
            if (entry.running) {
                entry.goal.m_8037_();
            }
        }
    }

    private static final class Entry {
        final int priority;
        final Goal goal;
        boolean running;

        Entry(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }

        boolean shares(Entry other) {
            return !Collections.disjoint(goal.getFlags(), other.goal.getFlags());
        }

        void stop() {
            running = false;
            goal.m_8041_();
        }
    }
}
