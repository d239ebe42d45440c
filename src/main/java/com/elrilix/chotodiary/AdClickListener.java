/*
 * Opens a gallery item from a click, and picks the screen by mode: 0 for a QuotesFragment, 1 for
 * an OfflineFragment, and any other value for a StatusFragment. Each branch wraps an
 * OpenItemAction of its own kind (2, 3 or 4) in an ActionRunner. Mode 0 and the default start that
 * runner at once. Mode 1 first shows a loaded interstitial and hands the runner to a dismiss
 * callback, or performs the action directly when no ad is loaded.
 */
package com.elrilix.chotodiary;

import android.app.Activity;
import android.os.RemoteException;
import android.view.View;
import android.widget.BaseAdapter;

import com.google.android.gms.internal.ads.na;

import adcallback.AdDismissCallback;
import adlog.AdLogger;
import adremote.AdManagerInterface;
import adremote.CallbackAdapter;
import adstore.AdStore;
import helper.OpenItemAction;
import interstitial.LoadedInterstitial;
import runner.ActionRunner;

public final class AdClickListener implements View.OnClickListener {
    /**
     * The adapter must be a GalleryCategoryAdapter whose fragment matches the mode, or the casts
     * in onClick throw ClassCastException.
     */
    public final BaseAdapter adapter;
    public final String title;
    public final int position;
    public final int mode;
    public AdClickListener(BaseAdapter baseAdapter, String str, int i2, int i3) {
        mode=i3;
        this.adapter = baseAdapter;
        this.title = str;
        this.position = i2;
    }

    @Override
    public final void onClick(View v) {
        GalleryCategoryAdapter galleryCategoryAdapter;
        Activity activity;
        ActionRunner runner;
        switch (mode){
            case 0:
                galleryCategoryAdapter = (GalleryCategoryAdapter) this.adapter;
                activity = ((QuotesFragment) galleryCategoryAdapter.fragment).getActivity();
                runner = new ActionRunner(activity,17,new OpenItemAction(galleryCategoryAdapter, this.title, this.position, 2));
                runner.start();
                break;
            case 1:
                galleryCategoryAdapter = (GalleryCategoryAdapter) this.adapter;
                activity = ((OfflineFragment) galleryCategoryAdapter.fragment).getActivity();
                OpenItemAction itemAction = new OpenItemAction(galleryCategoryAdapter, this.title, this.position, 3);
                runner = new ActionRunner(activity,17, itemAction);
                LoadedInterstitial interstitial = AdStore.interstitial;
                // Show the interstitial first when one is loaded, otherwise open the item directly
                if (interstitial != null) {
                    interstitial.show(activity);
                    LoadedInterstitial currentInterstitial = AdStore.interstitial;
                    // In this branch the runner is never started here; it only reaches the dismiss
                    // callback, which is registered after the ad is already showing.
                    AdDismissCallback dismissCallback = new AdDismissCallback(runner ,0);
                    // The static field is read again after show(). It must be an na or the cast
                    // throws ClassCastException, and getClass() throws NullPointerException if the
                    // field was cleared in between.
                    na adImpl = (na) currentInterstitial;
                    adImpl.getClass();
                    try {
                        AdManagerInterface manager = adImpl.c;
                        if (manager != null) {
                            manager.setCallback(new CallbackAdapter(dismissCallback));
                        }
                    } catch (RemoteException e) {
                        // A failed remote call is logged and swallowed, so no callback is set and
                        // nothing in this method opens the item.
                        AdLogger.warn("#007 Could not call remote method.", e);
                    }
                }else {itemAction.perform();}
                break;
            default:
                galleryCategoryAdapter = (GalleryCategoryAdapter) this.adapter;
                activity = ((StatusFragment) galleryCategoryAdapter.fragment).getActivity();
                runner = new ActionRunner(activity, 17, new OpenItemAction(galleryCategoryAdapter, this.title, this.position, 4));
                runner.start();
                break;
        }


    }

}
