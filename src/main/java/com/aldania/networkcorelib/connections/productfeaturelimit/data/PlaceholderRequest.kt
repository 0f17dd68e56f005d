/*
 * An empty class with no members, so it carries no request data.
 */
package com.aldania.networkcorelib.connections.productfeaturelimit.data

class PlaceholderRequest
