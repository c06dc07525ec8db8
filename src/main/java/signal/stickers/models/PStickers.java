/*
 * Holds a sticker-packs response in the shape Gson maps from JSON: status, message and a "data"
 * list. Each entry in that list pairs a category name with one sticker pack. A pack carries its
 * identifier, name, publisher contact and policy links, tray image fields and a list of stickers,
 * each with a file name, size and uri. Every nested class is an inner class, so building a level
 * in code needs an instance of the level above it. The getters hand back the stored fields as they
 * are.
 */
package signal.stickers.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PStickers {
    @SerializedName("status")
    public String status;
    /**
     * Bound from the JSON key "data", although the Java name differs.
     */
    @SerializedName("data")
    public ArrayList<StickerPackDataBean> dataBean;
    @SerializedName("message")
    public String message;

    public PStickers(ArrayList<StickerPackDataBean> dataBean, String status, String message) {
        this.dataBean = dataBean;
        this.status = status;
        this.message = message;
    }

    public ArrayList<StickerPackDataBean> getDataBean() {
        return dataBean;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public class StickerPackDataBean {
        @SerializedName("category_name")
        public String categoryName;
        /**
         * The "stickersPack" key holds a single pack object per entry, not a list.
         */
        @SerializedName("stickersPack")
        public StickerPacks stickerPacks;

        public StickerPackDataBean(String categoryName, StickerPacks stickerPacks) {
            this.categoryName = categoryName;
            this.stickerPacks = stickerPacks;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public StickerPacks getStickerPacks() {
            return stickerPacks;
        }

        public class StickerPacks {
            @SerializedName("identifier")
            public String identifier;
            /**
             * Boxed Boolean, so the field stays null when the key is absent from the JSON.
             */
            @SerializedName("isWhitelisted")
            public Boolean isWhitelisted;
            @SerializedName("licenseAgreementWebsite")
            public String licenseAgreementWebsite;
            @SerializedName("name")
            public String name;
            @SerializedName("privacyPolicyWebsite")
            public String privacyPolicyWebsite;
            @SerializedName("publisher")
            public String publisher;
            @SerializedName("publisherEmail")
            public String publisherEmail;
            @SerializedName("publisherWebsite")
            public String publisherWebsite;
            /**
             * stickersAddedIndex and totalSize are held as strings, exactly as the JSON gives
             * them; code that needs numbers has to parse them.
             */
            @SerializedName("stickersAddedIndex")
            public String stickersAddedIndex;
            @SerializedName("totalSize")
            public String totalSize;
            @SerializedName("trayImageFile")
            public String trayImageFile;
            @SerializedName("trayImageUri")
            public String trayImageUri;
            @SerializedName("stickers")
            public ArrayList<Stickers> stickers;

            /**
             * The arguments follow the field declaration order, from identifier down to stickers.
             */
            public StickerPacks(String identifier,
                                Boolean isWhitelisted,
                                String licenseAgreementWebsite,
                                String name,
                                String privacyPolicyWebsite,
                                String publisher,
                                String publisherEmail,
                                String publisherWebsite,
                                String stickersAddedIndex,
                                String totalSize,
                                String trayImageFile,
                                String trayImageUri,
                                ArrayList<Stickers> stickers) {
                this.identifier = identifier;
                this.isWhitelisted = isWhitelisted;
                this.licenseAgreementWebsite = licenseAgreementWebsite;
                this.name = name;
                this.privacyPolicyWebsite = privacyPolicyWebsite;
                this.publisher = publisher;
                this.publisherEmail = publisherEmail;
                this.publisherWebsite = publisherWebsite;
                this.stickersAddedIndex = stickersAddedIndex;
                this.totalSize = totalSize;
                this.trayImageFile = trayImageFile;
                this.trayImageUri = trayImageUri;
                this.stickers = stickers;
            }

            public String getIdentifier() {
                return identifier;
            }

            /**
             * Unboxes the Boolean field into a primitive boolean on each call.
             */
            public boolean getIsWhitelisted() {
                return isWhitelisted;
            }

            public String getLicenseAgreementWebsite() {
                return licenseAgreementWebsite;
            }

            public String getName() {
                return name;
            }

            public String getPrivacyPolicyWebsite() {
                return privacyPolicyWebsite;
            }

            public String getPublisher() {
                return publisher;
            }

            public String getPublisherEmail() {
                return publisherEmail;
            }

            public String getPublisherWebsite() {
                return publisherWebsite;
            }

            public ArrayList<Stickers> getStickers() {
                return stickers;
            }

            public String getStickersAddedIndex() {
                return stickersAddedIndex;
            }

            public String getTotalSize() {
                return totalSize;
            }

            public String getTrayImageFile() {
                return trayImageFile;
            }

            public String getTrayImageUri() {
                return trayImageUri;
            }

            /**
             * Each sticker maps the JSON keys "size" and "uri" to stickerSize and stickerUri.
             */
            public class Stickers {
                @SerializedName("imageFileName")
                public String imageFileName;
                /**
                 * The size arrives as a string, not a number.
                 */
                @SerializedName("size")
                public String stickerSize;
                @SerializedName("uri")
                public String stickerUri;

                public Stickers(String imageFileName, String stickerSize, String stickerUri) {
                    this.imageFileName = imageFileName;
                    this.stickerSize = stickerSize;
                    this.stickerUri = stickerUri;
                }

                public String getImageFileName() {
                    return imageFileName;
                }

                public String getStickerSize() {
                    return stickerSize;
                }

                public String getStickerUri() {
                    return stickerUri;
                }
            }
        }
    }

}
