/*
 * Builds one object that can fill many roles: the int type and the constructor used decide which
 * object goes into delegate. Most methods cast delegate to the one type they need, so a method
 * only works on an instance built for that role, and a mismatch fails at the cast. The roles
 * include an audio-attributes builder, a flag-set builder, a drawing transform, menu and popup
 * callbacks, a WebView renderer-client bridge, a service-binding callback, a keyset manager and a
 * one-cue subtitle index. Another role checks media controllers against a context and content
 * resolver. Shared instances come from getInstance, getApplicationInstance and the static
 * BRADFORD_INSTANCE.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.SparseBooleanArray;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.media.AudioAttributesImpl;
import androidx.media.AudioAttributesImplApi21;

import java.lang.reflect.InvocationHandler;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewRendererClientBoundaryInterface;

public class BufferingMonitor implements Transformer, WebViewRendererClientBoundaryInterface, MenuPresenterCallback, MenuActionListener, StateCallback, ServiceBindingCallback, MenuListener, TimeIndex {
    /**
     * Created on first use by getInstance, with type 0 and a null delegate.
     */
    public static BufferingMonitor instance;
    /**
     * Written only while INSTANCE_LOCK is held; volatile makes the assigned instance visible to
     * other threads.
     */
    public static volatile BufferingMonitor applicationInstance;
    /**
     * Type 1 instance whose delegate is the nine-value float matrix built in the static block;
     * toString reports it as "Bradford".
     */
    public static final BufferingMonitor BRADFORD_INSTANCE;
    // Selects which role this instance plays; the constructors fill delegate accordingly.
    public final int type;
    /**
     * Role object read by the casting methods; it stays null for the (int, boolean) constructor
     * until a caller assigns it, as getApplicationInstance does.
     */
    public Object delegate;

    static {
        float[] bradfordMatrix = new float[]{0.8951F, -0.7502F, 0.0389F, 0.2664F, 1.7135F, -0.0685F, -0.1614F, 0.0367F, 1.0296F};
        BRADFORD_INSTANCE = new BufferingMonitor(1, bradfordMatrix);
    }

    /**
     * Builds the delegate that the type needs; any type not listed, 0 included, falls to the
     * default branch and gets a Tink composite factory.
     */
    public BufferingMonitor(int type) {
        this.type = type;

        switch (type) {
            case 21: {
                delegate = new CopyOnWriteArrayList();
                break;
            }
            case 16: {
                delegate = new AtomicInteger(0);
                break;
            }
            case 29: {
                delegate = new HashMap();
                break;
            }
            case 5: {
                DatastoreInfoFactory descriptorFactory;
                try {
                    // The descriptor factory is found by reflection; any exception from the class
                    // lookup, the method lookup or the invoke puts FALLBACK_FACTORY in its place.
                    descriptorFactory = (DatastoreInfoFactory) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance").invoke(null, null);
                } catch (Exception ex) {
                    descriptorFactory = FALLBACK_FACTORY;
                }

                // The composite holds the built-in factory first and the descriptor factory
                // second.
                DatastoreInfoFactory[] factories = new DatastoreInfoFactory[]{DatastoreFactoryImpl.INSTANCE, descriptorFactory};
                DatastoreCompositeFactory composite = new DatastoreCompositeFactory();
                composite.factories = factories;
                delegate = composite;
                break;
            }
            case 9: {
                ProtoInfoFactory[] factories = new ProtoInfoFactory[]{Base64Encoder.DEFAULT, DEFAULT_POOL};
                // Type 9 wraps its two factories in a TaggedHolder with tag 16.
                TaggedHolder holder = new TaggedHolder(16, factories);
                delegate = holder;
                break;
            }
            case 7: {
                delegate = new FlagSetBuilder();
                break;
            }
            case 18: {
                delegate = new AudioAttributes.Builder();
                break;
            }
            case 10: {
                // SDK 26 and above get NodeProviderApi26, older releases get NodeProviderLegacy;
                // both are given this instance.
                if (Build.VERSION.SDK_INT >= 26) {
                    delegate = new NodeProviderApi26(this);
                } else {
                    delegate = new NodeProviderLegacy(this);
                }
                break;
            }
            default: {
                TinkInfoFactory descriptorFactory;
                try {
                    // Same reflection and fallback pattern as type 5, here for the Tink descriptor
                    // factory, with FALLBACK_DESCRIPTOR on any failure.
                    descriptorFactory = (TinkInfoFactory) Class.forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance").invoke(null, null);
                } catch (Exception ex) {
                    descriptorFactory = FALLBACK_DESCRIPTOR;
                }

                TinkInfoFactory[] factories = new TinkInfoFactory[]{TinkFactoryImpl.INSTANCE, descriptorFactory};
                TinkCompositeFactory composite = new TinkCompositeFactory();
                composite.factories = factories;
                delegate = composite;
                break;
            }
        }
    }

    public static final TinkFactoryImpl FALLBACK_DESCRIPTOR = new TinkFactoryImpl(1);

    public static final DatastoreFactoryImpl FALLBACK_FACTORY = new DatastoreFactoryImpl(1);

    /**
     * Needs a type 18 instance; usage 16 is passed to the builder as 12, every other value
     * unchanged, and this is returned so calls can be chained.
     */
    public BufferingMonitor setUsage2(int usage) {
        int resolved = usage;
        if (resolved == 16) {
            resolved = 12;
        }
        ((AudioAttributes.Builder)this.delegate).setUsage(resolved);
        return this;
    }

    public BufferingMonitor setUsage(int usage) {
        return setUsage2(usage);
    }

    /**
     * Sets only the type and leaves delegate null for the caller to fill.
     */
    public BufferingMonitor(int type, boolean ignored) {
        this.type = type;
    }

    public BufferingMonitor(int type, Object delegate) {
        this.type = type;
        this.delegate = delegate;
    }

    /**
     * Synchronized on the class, so concurrent first calls create a single instance.
     */
    public static synchronized BufferingMonitor getInstance() {
        if (instance == null) {
            instance = new BufferingMonitor(0, false);
        }
        return instance;
    }

    public static BufferingMonitor getApplicationInstance(Context context) {
        BufferingMonitor monitor;
        // The check and the creation both run under INSTANCE_LOCK, so two threads cannot each
        // create an instance.
        synchronized (INSTANCE_LOCK) {
            if (applicationInstance == null) {
                // The shared instance keeps the application context rather than the caller's, so
                // it does not hold on to a short-lived context.
                Context applicationContext = context.getApplicationContext();
                BufferingMonitor created = new BufferingMonitor(6, false);
                // The context and resolver stored here are what isTrustedController reads back
                // from delegate.
                ContextPair pair = new ContextPair(28, false);
                pair.context = applicationContext;
                pair.resolver = applicationContext.getContentResolver();
                created.delegate = pair;
                applicationInstance = created;
            }
            monitor = applicationInstance;
        }
        return monitor;
    }

    public static final int[] EMPTY_INTS = new int[0];
    /**
     * getSupportedFeatures returns this array itself, so every caller sees the same array object.
     */
    public static final String[] SUPPORTED_FEATURES = new String[]{"WEB_VIEW_RENDERER_CLIENT_BASIC_USAGE"};
    public static final DefaultPool DEFAULT_POOL = new DefaultPool();
    public static final Object INSTANCE_LOCK = new Object();
    public static final MonitorConfig DEFAULT_CONFIG = new MonitorConfig(0, 0, 0, false, false);
    public static final Object SYNC_LOCK = new Object();

    public BufferingMonitor(ServiceHolder serviceHolder) {
        this.type = 22;
        // A null holder throws NullPointerException before anything is stored.
        Objects.requireNonNull(serviceHolder);
        this.delegate = serviceHolder;
    }

    /**
     * Type 2 keeps only config.manager as its delegate; a null keysetName stops construction
     * before the application context is read.
     */
    public BufferingMonitor(KeysetManagerConfig config) {
        this.type = 2;
        Context context = config.context;
        String keysetName = config.keysetName;
        String prefFileName = config.prefFileName;
        if (keysetName == null) {
            ArgumentErrors.nullArgument("keysetName cannot be null");
            throw null;
        }
        Context applicationContext = context.getApplicationContext();
        if (prefFileName == null) {
            PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();
        } else {
            applicationContext.getSharedPreferences(prefFileName, 0).edit();
        }
        this.delegate = config.manager;
    }

    public BufferingMonitor(CommandSet commands) {
        this.type = 7;
        FlagSetBuilder builder = new FlagSetBuilder();
        this.delegate = builder;
        // Copies the flags of the given set into a fresh builder, so later addIf or removeIf calls
        // do not touch commands.
        builder.addAll(commands.flags);
    }

    /**
     * Scales about a pivot by moving the origin to it, scaling, then moving back. For example,
     * with pivot (10, 20) and scale 2, the point (10, 20) stays where it is.
     */
    public void scale(float scaleX, float scaleY, long pivot) {
        DrawTransform transform = ((DataSourceFactory)this.delegate).getTransform();
        // The pivot packs two floats: the high 32 bits hold x and the low 32 bits hold y.
        float pivotX = Float.intBitsToFloat((int)(pivot >> 32));
        float pivotY = Float.intBitsToFloat((int)(pivot & 4294967295L));
        transform.translate(pivotX, pivotY);
        transform.scale(scaleX, scaleY);
        transform.translate(-pivotX, -pivotY);
    }

    @Override
    public int indexOf(long value) {
        if (value < 0L) {
            return 0;
        }
        return -1;
    }

    @Override
    public Object apply(Object input) {
        HostedFragment fragment = (HostedFragment)this.delegate;
        FragmentHost host = fragment.mHost;
        if (host instanceof ResultRegistryOwner)
            return ((ResultRegistryOwner)host).getActivityResultRegistry();
        return fragment.requireActivity().getActivityResultRegistry();
    }

    @Override
    public void onMenuClosed(MenuModel menu, boolean closing) {
        if (menu instanceof SubMenuModel)
            ((SubMenuModel)menu).parentMenu.getRootMenu().close(false);
        MenuPresenterCallback callback = ((ActionPresenter)this.delegate).callback;
        if (callback != null)
            callback.onMenuClosed(menu, closing);
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        MenuItemClickListener listener = ((ActionMenuView)this.delegate).mOnMenuItemClickListener;
        if (listener != null) {
            Toolbar toolbar = ((ToolbarMenuClickHandler)listener).toolbar;
            boolean handled;
            if (toolbar.mMenuHostHelper.onMenuItemSelected(item)) {
                handled = true;
            } else {
                ToolbarItemListener itemListener = toolbar.mOnMenuItemClickListener;
                if (itemListener != null) {
                    handled = ((ActionBarMenuClicker)itemListener).actionBar.windowCallback.onMenuItemSelected(0, item);
                } else {
                    handled = false;
                }
            }
            if (handled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onItemClick(MenuModel menu, MenuItem item) {
        // Removes only the callbacks posted with this menu as token, which is the hover runnable
        // that onItemChanged queues.
        Handler handler = ((CascadingPopup)this.delegate).subMenuHoverHandler;
        handler.removeCallbacksAndMessages((Object)menu);
    }

    @Override
    public long timeUsAt(int index) {
        Checks.checkArgument(index == 0);
        return 0L;
    }

    @Override
    public List getCues(long time) {
        // Every cue in the delegate list applies from time 0 onward; a negative time gets an empty
        // list.
        List result;
        if (time >= 0L) {
            result = (List)this.delegate;
        } else {
            result = Collections.emptyList();
        }
        return result;
    }

    @Override
    public String[] getSupportedFeatures() {
        return SUPPORTED_FEATURES;
    }

    @Override
    public void onReset(int reason) {
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    @Override
    public void bindRemoteService(DrmSession2 request) {
        int state = request.errorCode == 0 ? 1 : 0;
        ServiceHolder serviceHolder = (ServiceHolder)delegate;
        if (state != 0) {
            serviceHolder.getRemoteService(null, serviceHolder.getScopes());
        } else {
            if (serviceHolder.getFailedListener() != null) {
                TaggedHolder holder = (TaggedHolder)serviceHolder.getFailedListener();
                ConnectionFailedListener client = (ConnectionFailedListener)holder.value;
                client.onConnectionFailed(request);
            }
        }
    }

    @Override
    public void onItemChanged(MenuModel menu, MenuItemModel item) {
        CascadingPopup popup = (CascadingPopup)this.delegate;
        Handler hoverHandler = popup.subMenuHoverHandler;
        hoverHandler.removeCallbacksAndMessages(null);
        ArrayList showingMenus = popup.showingMenus;
        int size = showingMenus.size();
        int menuIndex = 0;
        // Linear search; menuIndex ends as -1 when the menu is not showing, and the method then
        // returns without posting anything.
        while (true) {
            if (menuIndex >= size) {
                menuIndex = -1;
                break;
            }
            if (menu == ((CascadingMenuInfo)showingMenus.get(menuIndex)).menu) {
                break;
            }
            menuIndex++;
        }
        if (menuIndex == -1)
            return;
        menuIndex++;
        // The runnable gets the info of the menu shown right after this one, or null if this is
        // the last. With showing menus [A, B], A gets B's info and B gets null.
        CascadingMenuInfo nextInfo = menuIndex < showingMenus.size() ? (CascadingMenuInfo)showingMenus.get(menuIndex) : null;
        // Runs 200 ms from now, tokened by the menu so that onItemClick can cancel it.
        hoverHandler.postAtTime(new MenuHoverRunnable(this, nextInfo, item, menu, 0), menu, SystemClock.uptimeMillis() + 200L);
    }

    @Override
    public void onMenuChanged(MenuModel menu) {
        MenuActionListener menuActionListener = ((ActionMenuView)this.delegate).mMenuBuilderCallback;
        if (menuActionListener != null)
            menuActionListener.onMenuChanged(menu);
    }

    @Override
    public void onDetached(int reason) {
    }

    public void onNotify(int index, AccessibilityNodeWrapper node, String action, Bundle extras) {
    }

    @Override
    public boolean isMenuAllowed(MenuModel menu) {
        boolean allowed;
        ActionPresenter presenter = (ActionPresenter)this.delegate;
        if (menu != presenter.menu) {
            SubMenuModel subMenu = (SubMenuModel)menu;
            subMenu.item.getClass();
            MenuPresenterCallback callback = presenter.callback;
            if (callback != null)
                allowed = callback.isMenuAllowed(menu);
            else
                allowed = false;
        } else {
            allowed = false;
        }
        return allowed;
    }

    /**
     * Adds the flag only when condition is true; with false the builder is left unchanged.
     */
    public void addIf(int flag, boolean condition) {
        FlagSetBuilder builder = (FlagSetBuilder)this.delegate;
        if (condition) {
            builder.add(flag);
        } else {
            builder.getClass();
        }
    }

    @Override
    public void onRendererResponsive(WebView view, InvocationHandler handler) {
        IsomorphicObjectBoundaryInterface boundaryInterface = BoundaryReflection.castToSupportClass(WebViewRendererBoundaryInterface.class, handler);
        RenderProcessImpl renderProcess = (RenderProcessImpl)boundaryInterface.getOrCreatePeer(new PeerFactory(boundaryInterface, 1));
        ((RenderProcessClient)this.delegate).onRenderProcessResponsive(view, renderProcess);
    }

    @Override
    public void onRendererUnresponsive(WebView view, InvocationHandler handler) {
        IsomorphicObjectBoundaryInterface boundaryInterface = BoundaryReflection.castToSupportClass(WebViewRendererBoundaryInterface.class, handler);
        RenderProcessImpl renderProcess = (RenderProcessImpl)boundaryInterface.getOrCreatePeer(new PeerFactory(boundaryInterface, 1));
        ((RenderProcessClient)this.delegate).onRenderProcessUnresponsive(view, renderProcess);
    }

    public CommandSet createSnapshot() {
        // Builds the current flags into a new CommandSet.
        FlagSetBuilder builder = (FlagSetBuilder)this.delegate;
        return new CommandSet(builder.build());
    }

    public AudioAttributesImpl buildAudioAttributes() {
        // Builds the AudioAttributes from the type 18 builder and wraps them in the API 21
        // implementation.
        AudioAttributes.Builder builder = (AudioAttributes.Builder)this.delegate;
        AudioAttributes audioAttributes = builder.build();
        AudioAttributesImplApi21 impl21 = new AudioAttributesImplApi21(audioAttributes, 0);
        return (AudioAttributesImpl)impl21;
    }

    public AccessibilityNodeWrapper getAlternateBridge(int index) {
        return null;
    }

    public AccessibilityNodeWrapper getAlternateFrame(int index) {
        return null;
    }

    @Override
    public String toString() {
        switch (this.type) {
            default:
                return super.toString();
            case 1:
                return "Bradford";
        }
    }

    public synchronized KeysetHandleModel getKeysetHandle() throws GeneralSecurityException {
        // Locks this instance and then the manager, so the keyset is built from a builder that no
        // other code holding the same lock can be changing; it throws GeneralSecurityException
        // from the handle creation.
        KeysetManagerModel manager = (KeysetManagerModel)this.delegate;
        KeysetHandleModel handle;
        synchronized (manager) {
            handle = KeysetHandleModel.fromKeyset((KeysetModel)manager.builder.build());
        }
        return handle;
    }

    public void translate(float x, float y) {
        ((DataSourceFactory)this.delegate).getTransform().translate(x, y);
    }

    public void inset(float left, float top, float right, float bottom) {
        // Shrinks the draw size by the insets and moves the origin to the top-left inset. For
        // example, a 100x50 size with insets 10, 5, 10, 5 becomes 80x40, translated by (10, 5).
        DataSourceFactory drawContext = (DataSourceFactory)this.delegate;
        DrawTransform transform = drawContext.getTransform();
        float oldWidth = Float.intBitsToFloat((int)(drawContext.getSize() >> 32));
        float width = oldWidth - (right + left);
        float oldHeight = Float.intBitsToFloat((int)(drawContext.getSize() & 4294967295L));
        float height = oldHeight - (bottom + top);
        long packedSize = Float.floatToRawIntBits(width);
        // Packs the new size the same way scale unpacks its pivot: width in the high 32 bits,
        // height in the low 32 bits.
        packedSize = ((long)Float.floatToRawIntBits(height) & 0xffffffffL) | (packedSize << 32);
        // A negative or NaN width or height fails the >= test and is reported to
        // ErrorReporter.illegalArgument before setSize runs.
        if (!(Float.intBitsToFloat((int)(packedSize >> 32)) >= 0.0F) || !(Float.intBitsToFloat((int)(packedSize & 0xffffffffL)) >= 0.0F)) {
            ErrorReporter.illegalArgument("Width and height must be greater than or equal to zero");
        }
        drawContext.setSize(packedSize);
        transform.translate(left, top);
    }

    public boolean isTrustedController(SessionControllerInfo info) {
        // The package must exist, and below API 28 it must belong to the given uid. After that,
        // uid 1000 or this app's own uid is accepted at once.
        ContextPair contextPair = (ContextPair)this.delegate;
        ControllerIdentity identity = info.identity;

        Context context = (Context)contextPair.context;
        int uid = identity.uid;
        String pkg = identity.packageName;

        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(pkg, 0);
            if (appInfo == null) return false;
            // Before API 28 the caller's package name is not verified: it must belong to the caller's uid.
            if (Build.VERSION.SDK_INT < 28 && appInfo.uid != uid) {
                return false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.warn("MediaSessionManager", "Package " + pkg + " doesn't exist");
            return false;
        }

        if (uid != 1000 && uid != android.os.Process.myUid()) {
            // A MEDIA_CONTENT_CONTROL grant for the caller's pid and uid skips the remaining
            // checks and reaches the final true.
            if (context.checkPermission("android.permission.MEDIA_CONTENT_CONTROL", identity.pid, identity.uid) != PackageManager.PERMISSION_GRANTED) {
                if (contextPair.hasPermission(identity, "android.permission.STATUS_BAR_SERVICE")) {
                    return true;
                }
                if (contextPair.hasPermission(identity, "android.permission.MEDIA_CONTENT_CONTROL")) {
                    return true;
                }
                // The setting holds flattened component names separated by colons. For example,
                // with "p.a/.L:p.b/.M" and pkg "p.b", the second entry matches and the result is
                // true.
                String enabledListeners = Settings.Secure.getString((ContentResolver)contextPair.resolver, "enabled_notification_listeners");
                if (enabledListeners != null) {
                    String[] components = enabledListeners.split(":");
                    for (int i = 0; i < components.length; i++) {
                        ComponentName componentName = ComponentName.unflattenFromString(components[i]);
                        // Entries that do not parse as a component name are skipped.
                        if (componentName != null) {
                            if (componentName.getPackageName().equals(pkg)) {
                                return true;
                            }
                        }
                    }
                }
                return false;
            }
        }
        return true;
    }

    public boolean onCommand(int tag, int commandCode, Bundle params) {
        // Reports every command as unhandled.
        return false;
    }

    public void removeIf(int flag, boolean condition) {
        // Needs a type 7 instance; Checks.checkState is given false when the builder has already
        // been built, so removal is meant only before build.
        FlagSetBuilder builder = (FlagSetBuilder)this.delegate;
        if (condition) {
            boolean notBuilt;
            if (!builder.built) {
                notBuilt = true;
            } else {
                notBuilt = false;
            }
            Checks.checkState(notBuilt);
            builder.flags.delete(flag);
        } else {
            builder.getClass();
        }
    }
}
