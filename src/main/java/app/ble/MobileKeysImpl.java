package app.ble;

import com.assaabloy.mobilekeys.api.ApiConfiguration;
import com.assaabloy.mobilekeys.api.ApplicationProperty;
import com.assaabloy.mobilekeys.api.EndpointInfo;
import com.assaabloy.mobilekeys.api.EndpointSetupConfiguration;
import com.assaabloy.mobilekeys.api.MobileKey;
import com.assaabloy.mobilekeys.api.MobileKeys;
import com.assaabloy.mobilekeys.api.MobileKeysApiErrorCode;
import com.assaabloy.mobilekeys.api.MobileKeysCallback;
import com.assaabloy.mobilekeys.api.MobileKeysException;
import com.assaabloy.mobilekeys.api.MobileKeysListener;
import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;
import com.assaabloy.mobilekeys.api.session.ReaderSession;
import com.assaabloy.mobilekeys.api.tsm.Environment;
import com.assaabloy.mobilekeys.common.invitation.InvitationCode;
import com.assaabloy.seos.access.Session;
import com.assaabloy.seos.access.SessionParameters;
import com.assaabloy.seos.access.commands.Commands;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;

import lombok.SneakyThrows;

public class MobileKeysImpl implements MobileKeys, EventPublisherOwner {
    private static final Logger LOG = LoggerFactory.getLogger(MobileKeysImpl.class);

    private final TaskScheduler taskScheduler;
    private final SessionManager sessionManager;
    private final ApiConfiguration configuration;
    private final Queue<Task> pendingTasks;
    private final DeviceInfo deviceInfo;
    private final EventPublisher eventBus;
    private final CallbackFactory callbackFactory;
    private final Transport transport;
    private final ReadbackScheduler readbackScheduler;
    private final KeyRepository keyRepository;
    private final EndpointInfoProvider endpointInfoProvider;
    private final StateHolder stateHolder;
    private ThreadGuard threadGuard;
    /**
     * Whether the personalized event has already been posted.
     */
    private boolean personalizationNotified = false;

    public MobileKeysImpl(SessionManager sessionManager,
                          TaskScheduler taskScheduler,
                          ApiConfiguration configuration,
                          Queue<Task> pendingTasks,
                          EventPublisher eventBus,
                          DeviceInfo deviceInfo,
                          ConnectivityMonitor connectivityMonitor,
                          CallbackFactory callbackFactory,
                          KeyRepository keyRepository,
                          EndpointInfoProvider endpointInfoProvider,
                          Transport transport,
                          ThreadGuard threadGuard) {
        this.sessionManager = sessionManager;
        this.taskScheduler = taskScheduler;
        this.configuration = configuration;
        this.pendingTasks = pendingTasks;
        this.deviceInfo = deviceInfo;
        this.eventBus = eventBus;
        this.callbackFactory = callbackFactory;
        this.transport = transport;
        this.readbackScheduler = new ReadbackScheduler(taskScheduler, connectivityMonitor, sessionManager);
        this.keyRepository = keyRepository;
        this.endpointInfoProvider = endpointInfoProvider;
        this.stateHolder = new StateHolder();
        this.threadGuard = threadGuard;
    }

    public StateHolder getStateHolder() {
        return stateHolder;
    }

    @Override
    public EventPublisher getEventBus() {
        return eventBus;
    }

    @Override
    @SneakyThrows
    public EndpointInfo getEndpointInfo() {
        threadGuard.check();
        try {
            return endpointInfoProvider.get();
        } catch (final Exception e) {
            throw toMobileKeysError(e);
        }
    }

    @Override
    public void deactivateKey(final MobileKey key) {
        setKeyEnabled(key, false);
    }

    @Override
    public void activateKey(final MobileKey key) {
        setKeyEnabled(key, true);
    }

    @Override
    public ReaderSession openReaderSession() throws MobileKeysException {
        threadGuard.check();
        try {
            return this.sessionManager.createReaderSession(this.sessionManager.getReaderKey(), true);
        } catch (final Exception e) {
            throw toMobileKeysError(e);
        }
    }

    @Override
    public String generateOtp(final MobileKey key) throws MobileKeysException {
        try {
            throwIfBusy();
            return new OtpGenerator(sessionManager, key).generate();
        } catch (final Exception e) {
            throw toMobileKeysError(e);
        }
    }

    @Override
    public long getOtpCounter(final MobileKey key) throws MobileKeysException {
        try {
            throwIfBusy();
            return new OtpGenerator(sessionManager, key).getCounter();
        } catch (final Exception e) {
            throw toMobileKeysError(e);
        }
    }

    @Override
    public void applicationStartup(final MobileKeysCallback callback, final ApplicationProperty... properties) {
        threadGuard.check();
        try {
            notifyPersonalized(this.eventBus);
            final EndpointInfo endpoint = getEndpointInfoOrNull();
            if (endpoint != null) {
                final List<Request> requestList = new ArrayList<Request>();
                if (!endpoint.isPersonalized()) {
                    callback.handleMobileKeysTransactionCompleted();
                    return;
                }
                final EndpointContext context = new EndpointContext(endpoint, deviceInfo, configuration, sessionManager);
                requestList.add(new PersonalizationTask(callback, this.eventBus, deviceInfo));
                requestList.add(callbackFactory.createTask(callback, this.transport, context, this.deviceInfo, this.pendingTasks, Arrays.asList(properties)));
                requestList.add(new PropertiesTask(this.transport, callback, context, properties));
                submitTask(new CompositeRequest(requestList));
            } else {
                publishEndpointState(false);
                postCallback(callback);
            }
            readbackScheduler.flush();
        } catch (final ApiException e) {
            callback.handleMobileKeysTransactionFailed(toMobileKeysException(e));
        } catch (final MobileKeysException e) {
            callback.handleMobileKeysTransactionFailed(e);
        }
    }

    @Override
    public void endpointSetup(final MobileKeysCallback callback, final String invitationCode, final ApplicationProperty... properties) {
        endpointSetup(callback, invitationCode, new EndpointSetupConfiguration.Builder()
                .setApplicationProperties(properties)
                .build());
    }

    @Override
    public void endpointSetup(final MobileKeysCallback callback, final String invitationCode, final EndpointSetupConfiguration configuration) {
        threadGuard.check();
        final EndpointSetupConfiguration setupConfiguration = configuration == null ?
                new EndpointSetupConfiguration.Builder().build() : configuration;
        try {
            clearSetupFlags();
            if (!InvitationCode.validateCodeFormat(invitationCode)) {
                throw new ApiException(InternalErrorCode.UNKNOWN_INVITATION_CODE);
            }
            EndpointInfo endpoint = getEndpointInfoOrNull();
            if (endpoint == null) {
                clearSessions();
                endpoint = getEndpointInfo();
            }
            final boolean setupComplete = isSetupComplete(endpoint);
            if (!setupComplete && !invitationCode.equals(deviceInfo.getStoredInvitationCode())) {
                resetEndpoint();
            }
            this.deviceInfo.setInvitationCode(invitationCode);
            final Environment environment;
            if (this.configuration.environment() == null) {
                environment = InvitationEnvironment.fromInvitationCode(invitationCode);
            } else {
                environment = this.configuration.environment();
                InvitationEnvironment.checkInvitationCode(environment, invitationCode);
            }
            InvitationEnvironment.checkEndpoint(environment, endpoint);
            final List<Request> requests = new ArrayList<Request>();
            requests.add(new PersonalizationTask(callback, eventBus, deviceInfo));
            requests.add(new EndpointSetupTask(pendingTasks,
                    environment,
                    this.transport,
                    invitationCode,
                    callback,
                    new EndpointContext(endpoint, deviceInfo, this.configuration, sessionManager),
                    this.eventBus,
                    this.deviceInfo,
                    setupConfiguration.applicationProperties()));
            if (setupConfiguration.setupAkeKey() != null) {
                AkeKeyStore.store(setupConfiguration.setupAkeKey());
            }
            submitTask(new CompositeRequest(requests));
        } catch (final ApiException e) {
            final MobileKeysException mobileKeysException = toMobileKeysException(e);
            publishError(e);
            callback.handleMobileKeysTransactionFailed(mobileKeysException);
        } catch (final MobileKeysException e) {
            callback.handleMobileKeysTransactionFailed(e);
        } catch (final Exception e2) {
            final ApiException apiException = toApiException(e2);
            publishError(apiException);
            callback.handleMobileKeysTransactionFailed(toMobileKeysException(apiException));
        }
    }

    @Override
    public void endpointUpdate(final MobileKeysCallback callback) {
        threadGuard.check();
        try {
            final EndpointInfo endpoint = getEndpointInfoOrNull();
            if (endpoint != null) {
                if (!endpoint.isPersonalized()) {
                    throw new ApiException(InternalErrorCode.ENDPOINT_NOT_SETUP);
                }
                if (isNullOrEmpty(endpoint.getSeosId()) || isNullOrEmpty(endpoint.getDirectDownloadURL())) {
                    throw new ApiException(InternalErrorCode.INTERNAL_ERROR);
                }
                final List<Request> requests = new ArrayList<Request>();
                requests.add(new EndpointUpdateTask(endpoint.getDirectDownloadURL(), endpoint.getSeosId(),
                        this.deviceInfo, this.transport, this.sessionManager, callback, this.eventBus));
                submitTask(new CompositeRequest(requests));
            } else {
                publishEndpointState(false);
                postCallback(callback);
            }
            readbackScheduler.flush();
        } catch (final ApiException e) {
            callback.handleMobileKeysTransactionFailed(toMobileKeysException(e));
        } catch (final MobileKeysException e2) {
            callback.handleMobileKeysTransactionFailed(e2);
        }
    }

    @Override
    public void scheduleReadback() {
        readbackScheduler.schedule();
    }

    @Override
    @SneakyThrows
    public Session openSeosAccessApiSession(final SessionParameters params) {
        threadGuard.check();
        try {
            return this.sessionManager.openSession(params);
        } catch (final Exception e) {
            throw toMobileKeysError(e);
        }
    }

    @Override
    public void unregisterEndpoint(final MobileKeysCallback callback) {
        threadGuard.check();
        try {
            startDirectDownload(callback);
        } catch (final MobileKeysException e) {
            callback.handleMobileKeysTransactionFailed(e);
        }
    }

    @Override
    public boolean isEndpointSetupComplete() {
        final EndpointInfo info = getEndpointInfo();
        return isSetupComplete(info);
    }

    @Override
    @SneakyThrows
    public List<MobileKey> listMobileKeys() {
        threadGuard.check();
        try {
            return this.keyRepository.list();
        } catch (final Exception e) {
            throw toMobileKeysError(e);
        }
    }

    @Override
    public void addListener(final MobileKeysListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeListener(final MobileKeysListener listener) {
        throw new UnsupportedOperationException();
    }

    private static boolean isNullOrEmpty(final String str) {
        return str == null || str.length() == 0;
    }

    private boolean isSetupComplete(final EndpointInfo info) {
        return info.isPersonalized() && this.pendingTasks.isEmpty();
    }

    private void throwIfBusy() throws MobileKeysException {
        if (this.taskScheduler.isBusy()) {
            throw new MobileKeysException(MobileKeysApiErrorCode.SDK_BUSY);
        }
    }

    private EndpointInfo getEndpointInfoOrNull() throws MobileKeysException {
        try {
            return getEndpointInfo();
        } catch (final Exception ex) {
            // getEndpointInfo() throws MobileKeysException without declaring it
            if (!(ex instanceof MobileKeysException)
                    || ((MobileKeysException) ex).getErrorCode() != MobileKeysApiErrorCode.VAULT_CORRUPT) {
                throw ex;
            }
        }
        return null;
    }

    private void clearSetupFlags() {
        this.eventBus.postKind(Defaults.EventKind.SESSIONS_CLEARED);
        this.eventBus.postKind(Defaults.EventKind.KEYS_CLEARED);
    }

    private void postCallback(final MobileKeysCallback callback) {
        this.submitTask(new TransactionCallback(callback, sessionManager));
    }

    private void submitTask(final Request request) {
        this.runTransaction(request, false);
    }

    // getEndpointInfo() may throw MobileKeysException without declaring it
    private void startDirectDownload(final MobileKeysCallback callback) throws MobileKeysException {
        final EndpointInfo endpoint = getEndpointInfo();
        final String directDownloadURL = endpoint.getDirectDownloadURL();
        final String seosId = endpoint.getSeosId();
        this.submitTask(new AccessCommandRequest(directDownloadURL, seosId, deviceInfo, transport,
                sessionManager, callback, eventBus));
    }

    private void runTransaction(final Request request, final boolean sync) {
        try {
            if (sync) {
                this.taskScheduler.submit(request);
            } else {
                this.taskScheduler.submitExclusive(request);
            }
        } catch (final Exception e) {
            throw toApiException(e);
        }
    }

    private void resetEndpoint() {
        this.sessionManager.setCurrent(null);
        this.pendingTasks.clear();
    }

    private void clearSessions() {
        this.sessionManager.closeAll();
    }

    private void notifyPersonalized(final EventPublisher eventPublisher) {
        try {
            final EndpointInfo endpoint = getEndpointInfo();
            if (endpoint.isPersonalized()) {
                final Environment environment = InvitationEnvironment.fromDisplayName(endpoint.getServer());
                final int keysCount = listMobileKeys().size();
                if (!this.personalizationNotified) {
                    eventPublisher.postPersonalized(environment.displayName(), keysCount);
                    this.personalizationNotified = true;
                }
            }
        } catch (final Exception ignored) {
        }
    }

    private void setKeyEnabled(final MobileKey key, final boolean enable) {
        Session session = null;
        try {
            session = openSeosAccessApiSession(MobileKeys.ADMIN_SESSION_PARAMS);
            ResponseChecker.check(session.execute(Commands.enableDisableAdf(key.getIdentifier().oid(), enable)), StringDecoder.decode("", 'H', '\u0002'));
        } finally {
            if (session != null) {
                session.close();
            }
        }
    }

    private MobileKeysException toMobileKeysError(final Exception ex) {
        if (ex instanceof MobileKeysException) {
            return (MobileKeysException) ex;
        }
        if (ex instanceof ApiException) {
            return toMobileKeysException((ApiException) ex);
        }
        final String message = ex.getClass().getName() + StringDecoder.decodeThreeKeys("", '\u0018', ')', '\u0002') + ex.getMessage();
        return new MobileKeysException(MobileKeysApiErrorCode.INTERNAL_ERROR, ex);
    }

    private MobileKeysException toMobileKeysException(final ApiException ex) {
        final String message = ex.getClass().getName() + StringDecoder.decode("", '\u00ab', '\u0003') + ex.getMessage();
        return new MobileKeysException(ex.getErrorCode(), ex.getCause(), ex.getErrorStatus());
    }

    private void publishError(final ApiException exception) {
        this.eventBus.post(new ErrorEvent(exception));
    }

    private void publishEndpointState(final boolean setupComplete) {
        this.eventBus.post(new EndpointStateEvent(EndpointStateEvent.Type.CHANGED, setupComplete));
    }

    private ApiException toApiException(final Exception ex) {
        if (ex instanceof ApiException) {
            return (ApiException) ex;
        }
        return new ApiException(InternalErrorCode.UNKNOWN_ERROR, ex);
    }
}
