package com.aldania.networkcorelib.connections.challenges

import network.gateway.ServiceConnection2

/**
 * Has no members of its own. All behaviour comes from ServiceConnection2.
 */
class ChallengesConnection  : ServiceConnection2()
{
}
