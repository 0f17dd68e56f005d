/*
 * Declares an empty request type that has no fields.
 */
package com.aldania.networkcorelib.connections.featuremanagement.data

class LibraryFeaturesRequest
