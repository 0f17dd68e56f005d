package com.aldania.networkcorelib.connections.points.data

//Do not convert to data class
class PlaceholderRequest
