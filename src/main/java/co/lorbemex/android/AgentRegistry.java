/*
 * Keeps agents keyed by "user-" plus their id, with an integer state per key in acceptCounts, and
 * chooses the agent for a call. registerAgent stores an agent together with its state, and
 * getState reads that state back through the same prefix. getAvailableAgents returns the agents in
 * state 0 or 1, oldest join first. selectAgent keeps the call's own agent only while its state is
 * 1; otherwise it takes the most recently joined available agent, and as a last resort the call's
 * virtual agent.
 */
package co.lorbemex.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AgentRegistry implements AgentSource {
    public final HashMap<String, Agent> agents = new HashMap<>();
    public final HashMap<String, Integer> acceptCounts = new HashMap<>();

    public void registerAgent(Agent agent) {
        String id = "user-" + agent.id;
        Agent prev = agents.get(id);
        // A key with no recorded count starts at 1, and that value is written back below, so every
        // registered key ends up with a state.
        int accepts = 1;
        Integer count = acceptCounts.get(id);
        if (count != null) {
            accepts = count;
        }

        // A re-registered agent keeps its old place in the join order only while its state is 1;
        // in any other state it gets a fresh join time and moves to the end.
        if (prev != null && accepts == 1) {
            // agent was already registered, keep its join time
            agent.joinTime = prev.joinTime;
        } else {
            agent.joinTime = System.currentTimeMillis();
        }

        agents.put(id, agent);
        acceptCounts.put(id, accepts);
    }

    public Agent selectAgent(CallRef call) {
        Agent agent = call.agent;
        if (agent == null || getState(agent.id) != 1) {
            List<Agent> available = getAvailableAgents();
            if (available.size() > 0) {
                // The list is sorted by ascending join time, so the last element is the agent that
                // joined most recently.
                agent = available.get(available.size() - 1);
            }
        }

        if (agent == null) {
            // Reached when the call had no agent and no agent is available; the result can still
            // be null if the call has no virtual agent.
            agent = call.virtualAgent;
        }
        return agent;
    }

    public void markAvailable(String id) {
        acceptCounts.put(id, 1);
    }

    @Override
    public List<Agent> getAvailableAgents() {
        List<Agent> result = new ArrayList<>();
        for (Map.Entry<String, Agent> entry : agents.entrySet()) {
            Agent a = entry.getValue();
            int state = getState(a.id);
            if (state == 0 || state == 1) {
                result.add(a);
            }
        }
        // Ascending join time, so an agent that joined at 1000 ms comes before one that joined at
        // 2000 ms.
        Collections.sort(result, new Comparator<Agent>() {
            @Override
            public int compare(Agent left, Agent right) {
                return Long.compare(left.joinTime, right.joinTime);
            }
        });
        return result;
    }

    public final int getState(String id) {
        String agentId = "user-" + id;
        Integer count = acceptCounts.get(agentId);
        // Unknown ids report state 0, which getAvailableAgents treats as available.
        if (count == null) {
            return 0;
        }
        return count;
    }

}
