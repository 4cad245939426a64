/*
 * Decodes incoming Binder transactions for a mediation adapter interface and forwards each one to
 * the matching method, which is not implemented here. dispatchTransaction switches on the
 * transaction code, reads the arguments from the data parcel in a fixed order, and calls the
 * method. It then writes a reply that starts with the no-exception header and is followed by any
 * result. A listener binder becomes the local object when the caller shares this process, or a
 * MediationAdapterListenerProxy otherwise. The codes and the argument order are the contract with
 * the calling side, so changing either breaks its calls.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbef;
import com.google.android.gms.internal.ads.zzbkp;
import com.google.android.gms.internal.ads.zzbqh;

import java.util.ArrayList;

public abstract class MediationAdapterStub extends BinderStub implements IMediationAdapter {

    public MediationAdapterStub() {
        super("com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
    }

    /**
     * Returns true once a listed code has been handled and false otherwise. A Parcel is read
     * sequentially, so each case must read its values in exactly the order the sender wrote them;
     * one skipped or swapped read shifts every later value. The locals declared first are shared
     * by several cases, and each case assigns listener before using it. In every case that reads
     * arguments, ParcelUtils.enforceNoDataAvail runs after the last read and before the adapter
     * method.
     */
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        zzbef nativeAdOptions;
        boolean initialized;
        Bundle rewardedInfo;
        zzbqh versionInfo;
        Bundle bannerInfo;
        IMediationAdapterListener listener;
        switch (code) {
            // Reads a wrapped context, a zzq, a zzl, a string and the listener binder, in that
            // order, for requestBannerAd.
            case 1:
                IWrappedObject context = IWrappedObject.Stub.asInterface(data.readStrongBinder());
                zzq zzqVar = (zzq) ParcelUtils.createParcelable(data, zzq.CREATOR);
                zzl zzlVar = (zzl) ParcelUtils.createParcelable(data, zzl.CREATOR);
                String string = data.readString();
                IBinder adapterListener = data.readStrongBinder();
                // A null binder gives a null listener, which is passed on as is.
                if (adapterListener == null) {
                    listener = null;
                } else {
                    // queryLocalInterface returns the implementing object itself when the listener
                    // lives in this process, so calls to it skip Binder; for a remote binder it
                    // returns null, which fails the instanceof test and leads to the proxy below.
                    IInterface iInterfaceQueryLocalInterface = adapterListener.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (iInterfaceQueryLocalInterface instanceof IMediationAdapterListener) {
                        listener = (IMediationAdapterListener) iInterfaceQueryLocalInterface;
                    } else {
                        listener = new MediationAdapterListenerProxy(adapterListener);
                    }
                }
                ParcelUtils.enforceNoDataAvail(data);
                requestBannerAd(context, zzqVar, zzlVar, string, listener);
                // The header must precede any result so the reading side can check for an
                // exception before reading values; this case has no result.
                reply.writeNoException();
                return true;
            case 2:
                // Getters run before the header is written, so if one throws, nothing has been
                // written to reply yet.
                IWrappedObject view = getView();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, view);
                return true;
            // Case 1's layout without the zzq, forwarded to requestInterstitialAd.
            case 3:
                IWrappedObject context2 = IWrappedObject.Stub.asInterface(data.readStrongBinder());
                zzl zzlVar2 = (zzl) ParcelUtils.createParcelable(data, zzl.CREATOR);
                String string2 = data.readString();
                IBinder adapterListener2 = data.readStrongBinder();
                if (adapterListener2 == null) {
                    listener = null;
                } else {
                    IInterface iInterfaceQueryLocalInterface2 = adapterListener2.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (iInterfaceQueryLocalInterface2 instanceof IMediationAdapterListener) {
                        listener = (IMediationAdapterListener) iInterfaceQueryLocalInterface2;
                    } else {
                        listener = new MediationAdapterListenerProxy(adapterListener2);
                    }
                }
                ParcelUtils.enforceNoDataAvail(data);
                requestInterstitialAd(context2, zzlVar2, string2, listener);
                reply.writeNoException();
                return true;
            // Codes 4, 5, 8, 9 and 12 read nothing and return nothing; the reply holds only the
            // header.
            case 4:
                showInterstitial();
                reply.writeNoException();
                return true;
            case 5:
                destroy();
                reply.writeNoException();
                return true;
            // Case 1's layout with a second string after the first, forwarded to
            // requestBannerAdWithData.
            case 6:
                IWrappedObject context3 = IWrappedObject.Stub.asInterface(data.readStrongBinder());
                zzq zzqVar2 = (zzq) ParcelUtils.createParcelable(data, zzq.CREATOR);
                zzl zzlVar3 = (zzl) ParcelUtils.createParcelable(data, zzl.CREATOR);
                String string3 = data.readString();
                String string4 = data.readString();
                IBinder adapterListener3 = data.readStrongBinder();
                if (adapterListener3 == null) {
                    listener = null;
                } else {
                    IInterface iInterfaceQueryLocalInterface3 = adapterListener3.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (iInterfaceQueryLocalInterface3 instanceof IMediationAdapterListener) {
                        listener = (IMediationAdapterListener) iInterfaceQueryLocalInterface3;
                    } else {
                        listener = new MediationAdapterListenerProxy(adapterListener3);
                    }
                }
                ParcelUtils.enforceNoDataAvail(data);
                requestBannerAdWithData(context3, zzqVar2, zzlVar3, string3, string4, listener);
                reply.writeNoException();
                return true;
            // Case 3's layout with a second string after the first, forwarded to
            // requestInterstitialAdWithData.
            case 7:
                IWrappedObject context4 = IWrappedObject.Stub.asInterface(data.readStrongBinder());
                zzl zzlVar4 = (zzl) ParcelUtils.createParcelable(data, zzl.CREATOR);
                String string5 = data.readString();
                String string6 = data.readString();
                IBinder adapterListener4 = data.readStrongBinder();
                if (adapterListener4 == null) {
                    listener = null;
                } else {
                    IInterface iInterfaceQueryLocalInterface4 = adapterListener4.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (iInterfaceQueryLocalInterface4 instanceof IMediationAdapterListener) {
                        listener = (IMediationAdapterListener) iInterfaceQueryLocalInterface4;
                    } else {
                        listener = new MediationAdapterListenerProxy(adapterListener4);
                    }
                }
                ParcelUtils.enforceNoDataAvail(data);
                requestInterstitialAdWithData(context4, zzlVar4, string5, string6, listener);
                reply.writeNoException();
                return true;
            case 8:
                pause();
                reply.writeNoException();
                return true;
            case 9:
                resume();
                reply.writeNoException();
                return true;
            // Unlike the listener cases, the callback goes through
            // IMediationCallbackStub.asInterface and sits between the two strings, so the order is
            // context, zzl, string, callback, string.
            case 10:
                IWrappedObject context5 = IWrappedObject.Stub.asInterface(data.readStrongBinder());
                zzl zzlVar5 = (zzl) ParcelUtils.createParcelable(data, zzl.CREATOR);
                String string7 = data.readString();
                IMediationCallback mediationCallback = IMediationCallbackStub.asInterface(data.readStrongBinder());
                String string8 = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                initialize(context5, zzlVar5, string7, mediationCallback, string8);
                reply.writeNoException();
                return true;
            // No context or listener here: only a zzl and a string, forwarded to loadAd.
            case 11:
                zzl zzlVar6 = (zzl) ParcelUtils.createParcelable(data, zzl.CREATOR);
                String string9 = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                loadAd(zzlVar6, string9);
                reply.writeNoException();
                return true;
            case 12:
                showVideo();
                reply.writeNoException();
                return true;
            // The boolean goes out as an int, 1 for true and 0 for false.
            case 13:
                initialized = isInitialized();
                reply.writeNoException();
                ClassLoader classLoader = ParcelUtils.CLASS_LOADER;
                reply.writeInt(initialized ? 1 : 0);
                return true;
            // Case 7's layout, followed after the listener by a zzbef and a string list, all
            // handed to requestNativeAd.
            case 14:
                IWrappedObject context6 = IWrappedObject.Stub.asInterface(data.readStrongBinder());
                zzl zzlVar7 = (zzl) ParcelUtils.createParcelable(data, zzl.CREATOR);
                String string10 = data.readString();
                String string11 = data.readString();
                IBinder adapterListener5 = data.readStrongBinder();
                if (adapterListener5 == null) {
                    listener = null;
                } else {
                    IInterface iInterfaceQueryLocalInterface5 = adapterListener5.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (iInterfaceQueryLocalInterface5 instanceof IMediationAdapterListener) {
                        listener = (IMediationAdapterListener) iInterfaceQueryLocalInterface5;
                    } else {
                        listener = new MediationAdapterListenerProxy(adapterListener5);
                    }
                }
                nativeAdOptions = (zzbef) ParcelUtils.createParcelable(data, zzbef.CREATOR);
                ArrayList<String> stringList = data.createStringArrayList();
                ParcelUtils.enforceNoDataAvail(data);
                requestNativeAd(context6, zzlVar7, string10, string11, listener, nativeAdOptions, stringList);
                reply.writeNoException();
                return true;
            // Codes 15 and 16 call no adapter method and always answer with a null interface.
            case 15:
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, null);
                return true;
            case 16:
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, null);
                return true;
            // Codes 17 to 19 each reply with a Bundle from the matching getter, written through
            // ParcelUtils.writeParcelable.
            case 17:
                Bundle interstitialInfo = getInterstitialAdapterInfo();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, interstitialInfo);
                return true;
            case 18:
                bannerInfo = getBannerAdapterInfo();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, bannerInfo);
                return true;
            case 19:
                rewardedInfo = getRewardedAdapterInfo();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, rewardedInfo);
                return true;
            // Case 11's layout with a second string, forwarded to loadAdWithData.
            case 20:
                zzl zzlVar8 = (zzl) ParcelUtils.createParcelable(data, zzl.CREATOR);
                String string12 = data.readString();
                String string13 = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                loadAdWithData(zzlVar8, string12, string13);
                reply.writeNoException();
                return true;
            // Codes 21, 30, 37 and 39 each read a single wrapped object and pass it to the
            // matching show method.
            case 21:
                IWrappedObject wrap = IWrappedObject.Stub.asInterface(data.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(data);
                showRewardedVideo(wrap);
                reply.writeNoException();
                return true;
            // Always replies 0 without calling the adapter.
            case 22:
                reply.writeNoException();
                ClassLoader classLoader2 = ParcelUtils.CLASS_LOADER;
                reply.writeInt(0);
                return true;
            // Reads a context, a callback through IMediationCallbackStub and a string list, in
            // that order, for initializeWithIds.
            case 23:
                IWrappedObject context7 = IWrappedObject.Stub.asInterface(data.readStrongBinder());
                IMediationCallback mediationCallback2 = IMediationCallbackStub.asInterface(data.readStrongBinder());
                ArrayList<String> stringArrayList = data.createStringArrayList();
                ParcelUtils.enforceNoDataAvail(data);
                initializeWithIds(context7, mediationCallback2, stringArrayList);
                reply.writeNoException();
                return true;
            // Codes 24, 26, 27 and 36 reply with an interface from a getter, written as a strong
            // binder.
            case 24:
                ICustomTemplateAd customTemplateAd = getCustomTemplateAd();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, customTemplateAd);
                return true;
            // The flag comes from ParcelUtils.readBoolean and goes to setImmersiveMode.
            case 25:
                boolean g = ParcelUtils.readBoolean(data);
                ParcelUtils.enforceNoDataAvail(data);
                setImmersiveMode(g);
                reply.writeNoException();
                return true;
            case 26:
                IVideoController videoController = getVideoController();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, videoController);
                return true;
            case 27:
                IUnifiedNativeAdMapper unifiedNativeAdMapper = getUnifiedNativeAdMapper();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, unifiedNativeAdMapper);
                return true;
            // Case 3's layout, forwarded to loadRewardedAd.
            case 28:
                IWrappedObject context8 = IWrappedObject.Stub.asInterface(data.readStrongBinder());
                zzl zzlVar9 = (zzl) ParcelUtils.createParcelable(data, zzl.CREATOR);
                String string14 = data.readString();
                IBinder adapterListener6 = data.readStrongBinder();
                if (adapterListener6 == null) {
                    listener = null;
                } else {
                    IInterface iInterfaceQueryLocalInterface6 = adapterListener6.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (iInterfaceQueryLocalInterface6 instanceof IMediationAdapterListener) {
                        listener = (IMediationAdapterListener) iInterfaceQueryLocalInterface6;
                    } else {
                        listener = new MediationAdapterListenerProxy(adapterListener6);
                    }
                }
                ParcelUtils.enforceNoDataAvail(data);
                loadRewardedAd(context8, zzlVar9, string14, listener);
                reply.writeNoException();
                return true;
            // Code 29 has no handler and shares default: both return false, reporting the code as
            // not handled, and write nothing to reply.
            case 29:
            default:
                return false;
            // This label follows default in the text, but a switch matches by value, so label
            // order does not change which code runs.
            case 30:
                IWrappedObject wrap2 = IWrappedObject.Stub.asInterface(data.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(data);
                showRewardedAd(wrap2);
                reply.writeNoException();
                return true;
            // Reads a context, an initialization callback through
            // AdapterInitializationCallbackStub, then a typed list built with zzbkp.CREATOR.
            case 31:
                IWrappedObject context9 = IWrappedObject.Stub.asInterface(data.readStrongBinder());
                IAdapterInitializationCallback initializationCallback = AdapterInitializationCallbackStub.asInterface(data.readStrongBinder());
                ArrayList typedArrayList = data.createTypedArrayList(zzbkp.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                initializeAdapter(context9, initializationCallback, typedArrayList);
                reply.writeNoException();
                return true;
            // Case 3's layout, forwarded to loadRewardedInterstitialAd.
            case 32:
                IWrappedObject context10 = IWrappedObject.Stub.asInterface(data.readStrongBinder());
                zzl zzlVar10 = (zzl) ParcelUtils.createParcelable(data, zzl.CREATOR);
                String string15 = data.readString();
                IBinder adapterListener7 = data.readStrongBinder();
                if (adapterListener7 == null) {
                    listener = null;
                } else {
                    IInterface iInterfaceQueryLocalInterface7 = adapterListener7.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (iInterfaceQueryLocalInterface7 instanceof IMediationAdapterListener) {
                        listener = (IMediationAdapterListener) iInterfaceQueryLocalInterface7;
                    } else {
                        listener = new MediationAdapterListenerProxy(adapterListener7);
                    }
                }
                ParcelUtils.enforceNoDataAvail(data);
                loadRewardedInterstitialAd(context10, zzlVar10, string15, listener);
                reply.writeNoException();
                return true;
            // Codes 33 and 34 share the versionInfo local, and each writes a zzbqh parcelable.
            case 33:
                versionInfo = getVersionInfo();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, versionInfo);
                return true;
            case 34:
                versionInfo = getSdkVersionInfo();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, versionInfo);
                return true;
            // Case 6's layout, forwarded to requestInterscrollerAd.
            case 35:
                IWrappedObject context11 = IWrappedObject.Stub.asInterface(data.readStrongBinder());
                zzq adSize = (zzq) ParcelUtils.createParcelable(data, zzq.CREATOR);
                zzl adRequest = (zzl) ParcelUtils.createParcelable(data, zzl.CREATOR);
                String adUnitId = data.readString();
                String customEventData = data.readString();
                IBinder adapterListener8 = data.readStrongBinder();
                if (adapterListener8 == null) {
                    listener = null;
                } else {
                    IInterface iInterfaceQueryLocalInterface8 = adapterListener8.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (iInterfaceQueryLocalInterface8 instanceof IMediationAdapterListener) {
                        listener = (IMediationAdapterListener) iInterfaceQueryLocalInterface8;
                    } else {
                        listener = new MediationAdapterListenerProxy(adapterListener8);
                    }
                }
                ParcelUtils.enforceNoDataAvail(data);
                requestInterscrollerAd(context11, adSize, adRequest, adUnitId, customEventData, listener);
                reply.writeNoException();
                return true;
            case 36:
                IInterscrollerAd interscrollerAd = getInterscrollerAd();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, interscrollerAd);
                return true;
            case 37:
                IWrappedObject wrap3 = IWrappedObject.Stub.asInterface(data.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(data);
                showInterstitialWithContext(wrap3);
                reply.writeNoException();
                return true;
            // Case 3's layout, forwarded to loadAppOpenAd.
            case 38:
                IWrappedObject context12 = IWrappedObject.Stub.asInterface(data.readStrongBinder());
                zzl adRequest2 = (zzl) ParcelUtils.createParcelable(data, zzl.CREATOR);
                String adUnitId2 = data.readString();
                IBinder listenerBinder = data.readStrongBinder();
                if (listenerBinder == null) {
                    listener = null;
                } else {
                    IInterface iInterfaceQueryLocalInterface9 = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (iInterfaceQueryLocalInterface9 instanceof IMediationAdapterListener) {
                        listener = (IMediationAdapterListener) iInterfaceQueryLocalInterface9;
                    } else {
                        listener = new MediationAdapterListenerProxy(listenerBinder);
                    }
                }
                ParcelUtils.enforceNoDataAvail(data);
                loadAppOpenAd(context12, adRequest2, adUnitId2, listener);
                reply.writeNoException();
                return true;
            case 39:
                IWrappedObject wrap4 = IWrappedObject.Stub.asInterface(data.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(data);
                showAppOpenAd(wrap4);
                reply.writeNoException();
                return true;
        }
    }
}
