/*
 * Supplies one of two transport objects, chosen by kind, from three value sources that are read
 * again on every call to get, so each call builds a new object and nothing is cached. Kind 0 wraps
 * a Context and two TimeSource clocks in a TransportCreationContext. Any other kind builds a
 * BackendFactoryImpl from a Context, a file name and an Integer file mode.
 */
package app.zenvirex.transport;

import android.content.Context;

import config.ConfigSource;
import inject.ValueSource;
import provider.InstanceFactory;
import settings.SettingSource;
import app.zenvirex.transport.BackendFactoryImpl;
import time.TimeSource;

public final class BackendProvider implements InstanceFactory {
   public final int kind;
   public final ValueSource firstProvider;
   public final ValueSource secondProvider;
   public final ValueSource thirdProvider;

   public BackendProvider(ValueSource first, ConfigSource second, SettingSource third, int kind) {
      this.kind = kind;
      this.firstProvider = first;
      this.secondProvider = second;
      this.thirdProvider = third;
   }

   @Override
   public final Object get() {
      int kind = this.kind;
      ValueSource third = this.thirdProvider;
      ValueSource second = this.secondProvider;
      ValueSource first = this.firstProvider;

      switch (kind) {
         case 0: {
            Context context = (Context)first.get();
            TimeSource firstClock = (TimeSource)second.get();
            TimeSource secondClock = (TimeSource)third.get();
            return new TransportCreationContext(context, firstClock, secondClock);
         }
         default: {
            Context context = (Context)first.get();
            String fileName = (String)second.get();
            // Unboxing throws NullPointerException if the third source yields null.
            int fileMode = (Integer)third.get();
            return new BackendFactoryImpl(fileMode, context, fileName);
         }
      }
   }
}
