// Stand-in for the device's AndroidKeyStore JCA provider (android.security.keystore2.AndroidKeyStoreProvider):
// the keystore is a device service (keystore2 daemon, TEE) that Robolectric does not provide. This plain
// provider under the same name "AndroidKeyStore" offers what the app and androidx.security-crypto (MasterKey,
// Tink) call: KeyStore "AndroidKeyStore" (load, containsAlias, getKey, deleteEntry, aliases) and
// KeyGenerator "AES" taking a KeyGenParameterSpec (the key is generated at the spec's size and kept under the
// spec's alias). Keys are plain AES SecretKeySpecs, usable with the ordinary "AES/GCM/NoPadding" Cipher; user
// authentication requirements are not enforced (the biometric prompt stands in for that). With a file the keys
// persist across runs, as a device's keystore does.
// The host installs it before the app starts: AndroidKeyStoreStandIn.install(file or null).
package android.security.keystore2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class AndroidKeyStoreStandIn extends Provider {
    public static final String NAME = "AndroidKeyStore";

    private final Map<String, SecretKey> keys = new LinkedHashMap<>();
    private final File file;

    private AndroidKeyStoreStandIn(File file) {
        super(NAME, "1.0", "Stand-in for the device AndroidKeyStore");
        this.file = file;
        load();
        AndroidKeyStoreStandIn self = this;
        putService(new Service(this, "KeyStore", NAME, KeyStoreImpl.class.getName(), null, null) {
            @Override
            public Object newInstance(Object constructorParameter) {
                return new KeyStoreImpl(self);
            }
        });
        putService(new Service(this, "KeyGenerator", "AES", AesKeyGenerator.class.getName(), null, null) {
            @Override
            public Object newInstance(Object constructorParameter) {
                return new AesKeyGenerator(self);
            }
        });
    }

    /**
     * Installs (or replaces) the "AndroidKeyStore" provider. keyFile keeps the keys between runs; null keeps
     * them in memory only.
     */
    public static synchronized AndroidKeyStoreStandIn install(File keyFile) {
        Security.removeProvider(NAME);
        AndroidKeyStoreStandIn provider = new AndroidKeyStoreStandIn(keyFile);
        Security.addProvider(provider);
        return provider;
    }

    private synchronized void load() {
        if (file == null || !file.exists()) return;
        Properties props = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            props.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + file, e);
        }
        for (String alias : props.stringPropertyNames()) {
            keys.put(alias, new SecretKeySpec(Base64.getDecoder().decode(props.getProperty(alias)), "AES"));
        }
    }

    private synchronized void save() {
        if (file == null) return;
        Properties props = new Properties();
        for (Map.Entry<String, SecretKey> e : keys.entrySet()) {
            props.setProperty(e.getKey(), Base64.getEncoder().encodeToString(e.getValue().getEncoded()));
        }
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null) dir.mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            props.store(out, "AndroidKeyStore stand-in");
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + file, e);
        }
    }

    synchronized SecretKey get(String alias) {
        return keys.get(alias);
    }

    synchronized void put(String alias, SecretKey key) {
        keys.put(alias, key);
        save();
    }

    synchronized void remove(String alias) {
        if (keys.remove(alias) != null) save();
    }

    synchronized java.util.List<String> aliases() {
        return new java.util.ArrayList<>(keys.keySet());
    }

    public static final class KeyStoreImpl extends KeyStoreSpi {
        private final AndroidKeyStoreStandIn store;

        KeyStoreImpl(AndroidKeyStoreStandIn store) {
            this.store = store;
        }

        @Override
        public Key engineGetKey(String alias, char[] password) {
            return store.get(alias);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // This gives the time of the call for any existing alias, whereas the device keystore
            // reports when the entry was created.
            return store.get(alias) != null ? new Date() : null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain)
                throws KeyStoreException {
            if (!(key instanceof SecretKey)) throw new KeyStoreException("only secret keys are kept");
            store.put(alias, new SecretKeySpec(key.getEncoded(), key.getAlgorithm()));
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("encoded key entries are not supported");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
            // The device keystore does keep certificate entries; here any attempt throws.
            throw new KeyStoreException("certificate entries are not supported");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            store.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(store.aliases());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return store.get(alias) != null;
        }

        @Override
        public int engineSize() {
            return store.aliases().size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return store.get(alias) != null;
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        /**
         * This ignores the stream, whereas the device keystore throws
         * UnsupportedOperationException because it cannot be written to a stream.
         */
        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        /**
         * This accepts and ignores any stream, whereas the device keystore throws
         * IllegalArgumentException unless the stream is null.
         */
        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }

    /** AES key generation from a KeyGenParameterSpec: the key is stored under the spec's alias. */
    public static final class AesKeyGenerator extends KeyGeneratorSpi {
        private final AndroidKeyStoreStandIn store;
        private SecureRandom random = new SecureRandom();
        private String alias;
        private int keySizeBits = 256;

        AesKeyGenerator(AndroidKeyStoreStandIn store) {
            this.store = store;
        }

        @Override
        protected void engineInit(SecureRandom random) {
            if (random != null) this.random = random;
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random)
                throws InvalidAlgorithmParameterException {
            // Read by name, so a spec class from another class loader works too.
            try {
                Method getAlias = params.getClass().getMethod("getKeystoreAlias");
                Method getKeySize = params.getClass().getMethod("getKeySize");
                alias = (String) getAlias.invoke(params);
                int size = (Integer) getKeySize.invoke(params);
                keySizeBits = size > 0 ? size : 256;
            } catch (ReflectiveOperationException e) {
                throw new InvalidAlgorithmParameterException("a KeyGenParameterSpec is required", e);
            }
            if (random != null) this.random = random;
        }

        /**
         * This accepts a bare size, as engineInit(SecureRandom) accepts a bare random, and the
         * generated key is then kept under no alias. The device's AES KeyGenerator refuses both
         * forms, because it needs a KeyGenParameterSpec.
         */
        @Override
        protected void engineInit(int keySize, SecureRandom random) {
            keySizeBits = keySize;
            if (random != null) this.random = random;
        }

        @Override
        protected SecretKey engineGenerateKey() {
            byte[] bytes = new byte[keySizeBits / 8];
            random.nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            if (alias != null) store.put(alias, key);
            return key;
        }
    }
}
