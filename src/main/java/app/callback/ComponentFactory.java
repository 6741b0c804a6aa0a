/*
 * The class serves one of two roles, chosen by its constructor. Built with an lb0, it is a
 * builder: a() and b() store an ed1 and a wd1 and return this for chaining. g() then assembles an
 * ec0 from those inputs, the owner, and the ql0 and hi0 held in providerD and providerE, which
 * hold null unless their public fields were set. Built with two bg.a_2 providers, get() resolves
 * its providers and constructs a new x_2 on each call.
 */
package app.callback;

import com.google.android.gms.internal.ads.ec0;
import com.google.android.gms.internal.ads.ed1;
import com.google.android.gms.internal.ads.fi0;
import com.google.android.gms.internal.ads.h51;
import com.google.android.gms.internal.ads.hi0;
import com.google.android.gms.internal.ads.kn;
import com.google.android.gms.internal.ads.lb0;
import com.google.android.gms.internal.ads.n0_2;
import com.google.android.gms.internal.ads.p0_2;
import com.google.android.gms.internal.ads.q52;
import com.google.android.gms.internal.ads.ql0;
import com.google.android.gms.internal.ads.wd1;

import app.callback.e0_2;
import app.callback.e_2;
import app.callback.i_2;
import app.callback.x_2;

public final class ComponentFactory implements g5.b_2, fi0 {

    /**
     * An lb0 on the builder path and the n5.b_2 instance on the provider path; get() casts it to
     * bg.a_2.
     */
    public final Object context;
    public Object providerD;
    public Object providerE;
    public Object providerF;
    public Object providerG;

    public ComponentFactory(final lb0 context) {
        this.context = context;
    }

    @Override
    public final fi0 a(ed1 firstInput) {
        providerF = firstInput;
        return this;
    }

    @Override
    public final fi0 b(wd1 secondInput) {
        providerG = secondInput;
        return this;
    }


    @Override
    public final ec0 g() {
        p0_2.q(ql0.class, (ql0) providerD);
        p0_2.q(hi0.class, (hi0) providerE);
        // These are created fresh on every g() call, so components built by one factory share only
        // the owner, modules and inputs.
        n0_2 seed = new n0_2(0);

        q52 firstSlot = new q52();

        q52 secondSlot = new q52();

        kn extra = new kn();

        ql0 firstModule = (ql0) providerD;

        hi0 secondModule = (hi0) providerE;

        h51 item = new h51();

        wd1 secondInput = (wd1) providerG;
        ed1 firstInput = (ed1) providerF;
        lb0 owner = (lb0) context;
        // The wd1 argument comes before the ed1, the reverse of the a() then b() order.
        ec0 component = new ec0(owner, seed, firstSlot, secondSlot, extra, firstModule, secondModule, item, secondInput,
            firstInput);
        return component;
    }

    @Override
    public final Object get() {
        bg.a_2 provider = (bg.a_2) context;

        n5.a_2 httpProvider = (n5.a_2) provider.get();

        n5.a_2 clock = (n5.a_2) ((bg.a_2) providerG).get();

        Object binding = ((bg.a_2) providerF).get();

        Object store = ((bg.a_2) providerD).get();

        // providerE is passed unresolved, unlike the other four, which are each resolved through
        // get() on every call.
        bg.a_2 cacheComponentProvider = (bg.a_2) providerE;

        return new x_2(httpProvider, clock, (e_2) binding,
            (e0_2) store, cacheComponentProvider
        );
    }

    public ComponentFactory(bg.a_2 componentStoreProvider, bg.a_2 componentBindingProvider) {
        // These three come from static a fields, so every factory made this way shares them; only
        // the store and binding providers differ.
        n5.b_2 httpProvider = n5.b_2.a_2.a;
        n5.c_2 clockProvider = n5.c_2.a_2.a;
        i_2 componentRegistryProvider = i_2.a_2.a;

        this.context = httpProvider;
        providerG = clockProvider;
        providerF = componentRegistryProvider;
        providerD = componentStoreProvider;
        providerE = componentBindingProvider;
    }
}
