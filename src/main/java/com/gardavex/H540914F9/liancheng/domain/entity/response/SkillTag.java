/*
 * Holds the skill tags grouped by type, two levels deep: each ResultBean is a type with a name and
 * a list of SkillTagBean entries. Both levels have a selected flag that no reply key fills, so it
 * starts false after each load and only the client sets it.
 */
package com.gardavex.H540914F9.liancheng.domain.entity.response;

import com.gardavex.H540914F9.liancheng.domain.entity.BaseResponseEntity;

import java.util.List;

/**
 * Skill tags by type: result is the list of types, each with its tags. selected is kept on the
 * client only, to mark the chosen type and tags.
 */
public class SkillTag extends BaseResponseEntity {

    /**
     * Null when the reply has no result key.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String name;
        /**
         * Marks the chosen type. Nothing here ties it to the tags' own flags, so a client keeps
         * the two levels in step itself.
         */
        private boolean selected;
        private List<SkillTagBean> skill_tag;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public List<SkillTagBean> getSkill_tag() {
            return skill_tag;
        }

        public void setSkill_tag(List<SkillTagBean> skill_tag) {
            this.skill_tag = skill_tag;
        }

        public static class SkillTagBean {

            /**
             * Sent back comma-joined as skill_tag, e.g. "3,7".
             */
            private String key;
            private String name;
            /**
             * Flags a chosen tag. The selection lives only in these objects, so reloading the list
             * loses it.
             */
            private boolean selected;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
