/*
 * An empty class with no members, so it carries no response data.
 */
package com.aldania.networkcorelib.connections.productfeaturelimit.data

class PlaceholderResponse
