/*
 * Adapts an ActivityViewModels module to a Dagger Factory for AddressBookVM. Both get() and the
 * static provide read getPrimaryViewModel on each call, and checkNotNullFromProvides throws when
 * that getter returns null.
 */
package app.navigation3;

import app.addressbook.AddressBookVM;

public final class AddressBookModuleProvider implements dagger.internal.Factory<AddressBookVM> {
  private ActivityViewModels module;

  public AddressBookModuleProvider(ActivityViewModels module) {
    this.module = module;
  }

  @Override
  public AddressBookVM get() {
    return provide(module);
  }

  public static AddressBookVM provide(ActivityViewModels instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getPrimaryViewModel());
  }
}
