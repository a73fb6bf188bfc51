// Stand-in for the ads SDK's flag registry (renamed config.ImageLoadTarget; = adclient.FlagRegistry); compile-only.
package config;

public class ImageLoadTarget extends adclient.FlagRegistry {
}
