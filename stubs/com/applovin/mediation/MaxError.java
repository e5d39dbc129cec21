// Stand-in for AppLovin MAX SDK (com.applovin.mediation.MaxError): why a load or a show failed.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
