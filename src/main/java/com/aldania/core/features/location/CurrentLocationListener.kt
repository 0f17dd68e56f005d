/*
 * Exposes the device's location as LiveData by connecting a Google Play services client to a
 * lifecycle. An owner's ON_START connects the client and ON_STOP disconnects it. Once connected,
 * if anyone is observing, fused location updates are requested and the last known fix is published
 * at once. Each later fix from onLocationChanged is published through setValue. Connection
 * failures are tracked in a flag shared by every instance.
 */
package com.aldania.core.features.location

import android.content.IntentSender
import android.location.Location
import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices

import app.core.Logger
import com.aldania.core.app.GDApplication

class CurrentLocationListener : LiveData<Location>(), LifecycleObserver,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * Built on the application instance, so GDApplication.instance must be set before this class
     * is constructed. The client reports back to this same object for connection outcomes and for
     * location updates.
     */
    private val mGoogleApiClient: GoogleApiClient = GoogleApiClient.Builder(GDApplication.instance!!)
            .addApi(LocationServices.API)
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .build()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        if (!mGoogleApiClient.isConnected) {
            mGoogleApiClient.connect()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        if (mGoogleApiClient.isConnected) {
            mGoogleApiClient.disconnect()
        }
    }

    override fun onConnected(dataBundle: Bundle?) {
        Logger.debugMessage("GoogleApiClient Connected")
        // With no active observers at connect time, no updates are requested and the error below
        // is logged.
        if (hasActiveObservers()) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, LocationRequest.create(), this)
            val location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient)
            if (location != null) {
                setValue(location)
                return
            }
        }
        // Reached whenever there was no active observer or the last known location was null.
        Logger.errorTagged("CurrentLocationListener", "onConnected: last location value is NULL")
    }

    override fun onConnectionFailed(result: ConnectionResult) {
        // resolutionPending lives in the companion, so once any instance sets it, later failures
        // in every instance fall into this empty branch.
        if (resolutionPending) {
            // already attempting to resolve an error
        } else if (result.hasResolution()) {
            try {
                resolutionPending = true
            } catch (e: IntentSender.SendIntentException) {
                mGoogleApiClient.connect()
            }
        } else {
            result.errorCode
            Logger.errorTagged("CurrentLocationListener", "GoogleApiClient connection has failed " + result)
        }
    }

    override fun onConnectionSuspended(i: Int) {
        Logger.warningTagged("CurrentLocationListener", "On Connection suspended " + i)
    }

    override fun onLocationChanged(location: Location) {
        setValue(location)
    }

    companion object {
        @JvmField
        var resolutionPending = false
    }
}
