package app.core3;

/**
 * No constructor sets these public, non-final fields, so each stays null until assigned from
 * outside.
 */
public final class ProviderHolder extends ViewModelComponentBase {
   public DelegateProvider provider0;
   public DelegateProvider provider1;
   public DelegateProvider provider2;
   public DelegateProvider provider3;
   public DelegateProvider provider4;
   public DelegateProvider provider5;
   public DelegateProvider provider6;
   public DelegateProvider provider7;
   public DelegateProvider provider8;
   public DelegateProvider provider9;
   public DelegateProvider provider10;
   public DelegateProvider provider11;
   public DelegateProvider provider12;
   public DelegateProvider provider13;
   public DelegateProvider provider14;
   public DelegateProvider provider15;
   public DelegateProvider provider16;
   public DelegateProvider provider17;
}
