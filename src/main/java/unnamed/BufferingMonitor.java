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
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewRendererClientBoundaryInterface;

public class BufferingMonitor implements Transformer, WebViewRendererClientBoundaryInterface, MenuPresenterCallback, MenuActionListener, StateCallback, ServiceBindingCallback, MenuListener, TimeIndex {
    public static BufferingMonitor instance;
    public static volatile BufferingMonitor applicationInstance;
    public static final BufferingMonitor BRADFORD_INSTANCE;
    // Selects which role this instance plays; the constructors fill delegate accordingly.
    public final int type;
    public Object delegate;

    static {
        float[] bradfordMatrix = new float[]{0.8951F, -0.7502F, 0.0389F, 0.2664F, 1.7135F, -0.0685F, -0.1614F, 0.0367F, 1.0296F};
        BRADFORD_INSTANCE = new BufferingMonitor(1, bradfordMatrix);
    }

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
                DatastoreProtobuf protobuf = DatastoreProtobuf.INSTANCE;
                DatastoreInfoFactory descriptorFactory;
                try {
                    descriptorFactory = (DatastoreInfoFactory) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance").invoke(null, null);
                } catch (Exception ex) {
                    descriptorFactory = FALLBACK_FACTORY;
                }

                DatastoreInfoFactory[] factories = new DatastoreInfoFactory[]{DatastoreFactoryImpl.INSTANCE, descriptorFactory};
                DatastoreCompositeFactory composite = new DatastoreCompositeFactory();
                composite.factories = factories;
                Charset utf8 = DatastoreInternal.UTF_8;
                delegate = composite;
                break;
            }
            case 9: {
                int schemaMode = ProtoSchemaUtil.MODE;
                ProtoInfoFactory[] factories = new ProtoInfoFactory[]{Base64Encoder.DEFAULT, DEFAULT_POOL};
                TaggedHolder holder = new TaggedHolder(16, factories);
                Charset charset = ProtoInternal.UTF_8;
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
                if (Build.VERSION.SDK_INT >= 26) {
                    delegate = new NodeProviderApi26(this);
                } else {
                    delegate = new NodeProviderLegacy(this);
                }
                break;
            }
            default: {
                TinkProtobuf protobuf = TinkProtobuf.INSTANCE;
                TinkInfoFactory descriptorFactory;
                try {
                    descriptorFactory = (TinkInfoFactory) Class.forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance").invoke(null, null);
                } catch (Exception ex) {
                    descriptorFactory = FALLBACK_DESCRIPTOR;
                }

                TinkInfoFactory[] factories = new TinkInfoFactory[]{TinkFactoryImpl.INSTANCE, descriptorFactory};
                TinkCompositeFactory composite = new TinkCompositeFactory();
                composite.factories = factories;
                Charset utf8 = TinkInternal.UTF_8;
                delegate = composite;
                break;
            }
        }
    }

    public static final TinkFactoryImpl FALLBACK_DESCRIPTOR = new TinkFactoryImpl(1);

    public static final DatastoreFactoryImpl FALLBACK_FACTORY = new DatastoreFactoryImpl(1);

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

    public BufferingMonitor(int type, boolean ignored) {
        this.type = type;
    }

    public BufferingMonitor(int type, Object delegate) {
        this.type = type;
        this.delegate = delegate;
    }

    public static synchronized BufferingMonitor getInstance() {
        if (instance == null) {
            instance = new BufferingMonitor(0, false);
        }
        BufferingMonitor monitor = instance;
        return monitor;
    }

    public static BufferingMonitor getApplicationInstance(Context context) {
        BufferingMonitor monitor;
        synchronized (INSTANCE_LOCK) {
            if (applicationInstance == null) {
                Context applicationContext = context.getApplicationContext();
                BufferingMonitor created = new BufferingMonitor(6, false);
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
    public static final String[] SUPPORTED_FEATURES = new String[]{"WEB_VIEW_RENDERER_CLIENT_BASIC_USAGE"};
    public static final DefaultPool DEFAULT_POOL = new DefaultPool();
    public static final Object INSTANCE_LOCK = new Object();
    public static final MonitorConfig DEFAULT_CONFIG = new MonitorConfig(0, 0, 0, false, false);
    public static final Object SYNC_LOCK = new Object();

    public BufferingMonitor(ServiceHolder serviceHolder) {
        this.type = 22;
        Objects.requireNonNull(serviceHolder);
        this.delegate = serviceHolder;
    }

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
        builder.addAll(commands.flags);
    }

    public void applyOffset(float offsetX, float offsetY, long size) {
        DrawTransform matrixStack = ((DataSourceFactory)this.delegate).getTransform();
        float packedSizeX = Float.intBitsToFloat((int)(size >> 32));
        float packedSizeY = Float.intBitsToFloat((int)(size & 4294967295L));
        matrixStack.translate(packedSizeX, packedSizeY);
        matrixStack.scale(offsetX, offsetY);
        matrixStack.translate(-packedSizeX, -packedSizeY);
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
            boolean bool;
            if (toolbar.mMenuHostHelper.onMenuItemSelected(item)) {
                bool = true;
            } else {
                ToolbarItemListener itemListener = toolbar.mOnMenuItemClickListener;
                if (itemListener != null) {
                    bool = ((ActionBarMenuClicker)itemListener).actionBar.windowCallback.onMenuItemSelected(0, item);
                } else {
                    bool = false;
                }
            }
            if (bool) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onItemClick(MenuModel menu, MenuItem item) {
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
        Handler handlerVar = popup.subMenuHoverHandler;
        CascadingMenuInfo noMenu = null;
        handlerVar.removeCallbacksAndMessages(null);
        ArrayList arrayList = popup.showingMenus;
        int size = arrayList.size();
        int menuIndex = 0;
        while (true) {
            if (menuIndex >= size) {
                menuIndex = -1;
                break;
            }
            if (menu == ((CascadingMenuInfo)arrayList.get(menuIndex)).menu) {
                break;
            }
            menuIndex++;
        }
        if (menuIndex == -1)
            return;
        menuIndex++;
        CascadingMenuInfo nextInfo = menuIndex < arrayList.size() ? (CascadingMenuInfo)arrayList.get(menuIndex) : noMenu;
        handlerVar.postAtTime(new MenuHoverRunnable(this, nextInfo, item, menu, 0), menu, SystemClock.uptimeMillis() + 200L);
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
        boolean bool;
        ActionPresenter presenter = (ActionPresenter)this.delegate;
        if (menu != presenter.menu) {
            SubMenuModel subMenu = (SubMenuModel)menu;
            subMenu.item.getClass();
            MenuPresenterCallback callback = presenter.callback;
            if (callback != null)
                bool = callback.isMenuAllowed(menu);
            else
                bool = false;
        } else {
            bool = false;
        }
        return bool;
    }

    public void updateEnabled(int flag, boolean enabled) {
        FlagSetBuilder builder = (FlagSetBuilder)this.delegate;
        if (enabled) {
            builder.add(flag);
        } else {
            builder.getClass();
        }
    }

    @Override
    public void onRendererResponsive(WebView view, InvocationHandler handler) {
        WeakHashMap weakHashMap = RenderProcessImpl.INSTANCES;
        IsomorphicObjectBoundaryInterface boundaryInterface = BoundaryReflection.castToSupportClass(WebViewRendererBoundaryInterface.class, handler);
        RenderProcessImpl renderProcess = (RenderProcessImpl)boundaryInterface.getOrCreatePeer(new PeerFactory(boundaryInterface, 1));
        ((RenderProcessClient)this.delegate).onRenderProcessResponsive(view, renderProcess);
    }

    @Override
    public void onRendererUnresponsive(WebView view, InvocationHandler handler) {
        WeakHashMap weakHashMap = RenderProcessImpl.INSTANCES;
        IsomorphicObjectBoundaryInterface boundaryInterface = BoundaryReflection.castToSupportClass(WebViewRendererBoundaryInterface.class, handler);
        RenderProcessImpl renderProcess = (RenderProcessImpl)boundaryInterface.getOrCreatePeer(new PeerFactory(boundaryInterface, 1));
        ((RenderProcessClient)this.delegate).onRenderProcessUnresponsive(view, renderProcess);
    }

    public CommandSet createSnapshot() {
        FlagSetBuilder builder = (FlagSetBuilder)this.delegate;
        CommandSet commands = new CommandSet(builder.build());
        return commands;
    }

    public AudioAttributesImpl buildAudioAttributes() {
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
        KeysetManagerModel manager = (KeysetManagerModel)this.delegate;
        KeysetHandleModel handle;
        synchronized (manager) {
            handle = KeysetHandleModel.fromKeyset((KeysetModel)manager.builder.build());
        }
        return handle;
    }

    public void moveTo(float x, float y) {
        ((DataSourceFactory)this.delegate).getTransform().translate(x, y);
    }

    public void setSizeAndOffset(float offsetX, float offsetY, float innerWidth, float innerHeight) {
        DataSourceFactory dataSourceFactory = (DataSourceFactory)this.delegate;
        DrawTransform matrixStack = dataSourceFactory.getTransform();
        float size = Float.intBitsToFloat((int)(dataSourceFactory.getSize() >> 32));
        float width = size - (innerWidth + offsetX);
        float size1 = Float.intBitsToFloat((int)(dataSourceFactory.getSize() & 4294967295L));
        float height = size1 - (innerHeight + offsetY);
        long packedSize = Float.floatToRawIntBits(width);
        packedSize = ((long)Float.floatToRawIntBits(height) & 0xffffffffL) | (packedSize << 32);
        if (!(Float.intBitsToFloat((int)(packedSize >> 32)) >= 0.0F) || !(Float.intBitsToFloat((int)(packedSize & 0xffffffffL)) >= 0.0F)) {
            ErrorReporter.illegalArgument("Width and height must be greater than or equal to zero");
        }
        dataSourceFactory.setSize(packedSize);
        matrixStack.translate(offsetX, offsetY);
    }

    public boolean isTrustedController(SessionControllerInfo info) {
        ContextPair state = (ContextPair)this.delegate;
        ControllerIdentity conn = info.identity;

        Context context = (Context)state.context;
        int uid = conn.uid;
        String pkg = conn.packageName;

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
            if (context.checkPermission("android.permission.MEDIA_CONTENT_CONTROL", conn.pid, conn.uid) != PackageManager.PERMISSION_GRANTED) {
                if (state.hasPermission(conn, "android.permission.STATUS_BAR_SERVICE")) {
                    return true;
                }
                if (state.hasPermission(conn, "android.permission.MEDIA_CONTENT_CONTROL")) {
                    return true;
                }
                String flat = Settings.Secure.getString((ContentResolver)state.resolver, "enabled_notification_listeners");
                if (flat != null) {
                    String[] components = flat.split(":");
                    for (int i = 0; i < components.length; i++) {
                        ComponentName componentName = ComponentName.unflattenFromString(components[i]);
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
        return false;
    }

    public void removeEntry(int flag, boolean enabled) {
        FlagSetBuilder builder = (FlagSetBuilder)this.delegate;
        if (enabled) {
            boolean bool;
            if (!builder.built) {
                bool = true;
            } else {
                bool = false;
            }
            Checks.checkState(bool);
            builder.flags.delete(flag);
        } else {
            builder.getClass();
        }
    }
}
