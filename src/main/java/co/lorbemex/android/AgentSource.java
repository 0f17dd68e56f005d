package co.lorbemex.android;

import java.util.List;

/** Where the agents a chat or call can show come from. */
public interface AgentSource {
    List<Agent> getAvailableAgents();
}
